// Stand-in for IntelliJ's Caret (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.editor;

import javax.swing.JTextArea;

public class Caret {
    private final JTextArea textArea;

    Caret(JTextArea textArea) {
        this.textArea = textArea;
    }

    public String getSelectedText() {
        return textArea.getSelectedText();
    }
}
