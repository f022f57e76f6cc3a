// Stand-in for IntelliJ's ConsoleViewContentType (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.execution.ui;

import com.intellij.openapi.editor.markup.TextAttributes;

import java.awt.Color;

public class ConsoleViewContentType {
    public static final ConsoleViewContentType NORMAL_OUTPUT = new ConsoleViewContentType("NORMAL_OUTPUT", new TextAttributes());
    /**
     * Unlike IntelliJ, where USER_INPUT takes its colors from the editor color scheme, this stub
     * gives it one fixed foreground color.
     */
    public static final ConsoleViewContentType USER_INPUT =
            new ConsoleViewContentType("USER_INPUT", TextAttributes.withForeground(new Color(0, 160, 60)));

    private final String name;
    private final TextAttributes attributes;

    public ConsoleViewContentType(String name, TextAttributes attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    public TextAttributes getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return name;
    }
}
