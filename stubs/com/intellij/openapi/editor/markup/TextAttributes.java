// Stand-in for IntelliJ's TextAttributes (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.editor.markup;

import java.awt.Color;

public class TextAttributes {
    private Color foregroundColor;
    private Color backgroundColor;

    public static TextAttributes withForeground(Color color) {
        TextAttributes attributes = new TextAttributes();
        attributes.setForegroundColor(color);
        return attributes;
    }

    public Color getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(Color color) {
        foregroundColor = color;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color color) {
        backgroundColor = color;
    }
}
