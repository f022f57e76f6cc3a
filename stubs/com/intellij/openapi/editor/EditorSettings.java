// Stand-in for IntelliJ's EditorSettings (IntelliJ cannot run here): only the members the plug-in and the host call.
// Only soft wraps change the text area; the gutter settings have nothing to show here.
package com.intellij.openapi.editor;

import javax.swing.JTextArea;

public class EditorSettings {
    private final JTextArea textArea;

    public EditorSettings(JTextArea textArea) {
        this.textArea = textArea;
    }

    public void setUseSoftWraps(boolean use) {
        textArea.setLineWrap(use);
        textArea.setWrapStyleWord(use);
    }

    public void setLineMarkerAreaShown(boolean shown) {
    }

    public void setLineNumbersShown(boolean shown) {
    }

    public void setAutoCodeFoldingEnabled(boolean enabled) {
    }

    public void setFoldingOutlineShown(boolean shown) {
    }

    public void setWheelFontChangeEnabled(boolean enabled) {
    }
}
