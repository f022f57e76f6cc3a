// Stand-in for IntelliJ's Editor (IntelliJ cannot run here): only the members the plug-in and the host call.
// An editor over a Swing text area.
package com.intellij.openapi.editor;

import javax.swing.JTextArea;

public class Editor {
    protected final JTextArea textArea;

    public Editor(JTextArea textArea) {
        this.textArea = textArea;
    }

    public CaretModel getCaretModel() {
        return new CaretModel(textArea);
    }
}
