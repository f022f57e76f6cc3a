// Stand-in for IntelliJ's CaretModel (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.editor;

import javax.swing.JTextArea;

public class CaretModel {
    private final JTextArea textArea;

    CaretModel(JTextArea textArea) {
        this.textArea = textArea;
    }

    public Caret getCurrentCaret() {
        return new Caret(textArea);
    }
}
