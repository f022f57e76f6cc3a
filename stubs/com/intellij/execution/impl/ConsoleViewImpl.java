// Stand-in for IntelliJ's ConsoleViewImpl (IntelliJ cannot run here): only the members the plug-in and the host call.
// Each printed text goes to standard output and into a text pane that the tool window shows.
package com.intellij.execution.impl;

import com.intellij.execution.ui.ConsoleView;
import com.intellij.execution.ui.ConsoleViewContentType;
import com.intellij.openapi.project.Project;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class ConsoleViewImpl implements ConsoleView {
    private final JTextPane pane = new JTextPane();
    private final JScrollPane component = new JScrollPane(pane);

    public ConsoleViewImpl(Project project, boolean viewer) {
        pane.setEditable(!viewer);
        pane.setBackground(new Color(43, 43, 43));
        pane.setForeground(new Color(187, 187, 187));
    }

    @Override
    public void print(String text, ConsoleViewContentType contentType) {
        System.out.print(text);
        SimpleAttributeSet style = new SimpleAttributeSet();
        Color foreground = contentType.getAttributes().getForegroundColor();
        Color background = contentType.getAttributes().getBackgroundColor();
        StyleConstants.setForeground(style, foreground != null ? foreground : pane.getForeground());
        if (background != null) StyleConstants.setBackground(style, background);
        try {
            // Inserted into the pane at once; IntelliJ's console buffers printed text and flushes
            // it later.
            pane.getDocument().insertString(pane.getDocument().getLength(), text, style);
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    // The text printed so far
    public String getText() {
        return pane.getText();
    }

    @Override
    public JComponent getComponent() {
        return component;
    }
}
