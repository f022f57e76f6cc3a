// Stand-in for IntelliJ's EditorTextField (IntelliJ cannot run here): only the members the plug-in and the host call.
// A text field over a Swing text area; it makes its editor once, through the overridable createEditor().
package com.intellij.ui;

import com.intellij.openapi.editor.ex.EditorEx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class EditorTextField extends JPanel {
    private String placeholder;
    private final JTextArea textArea = new JTextArea() {
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            if (getText().isEmpty() && placeholder != null) {
                g.setColor(Color.GRAY);
                g.drawString(placeholder, getInsets().left + 2, g.getFontMetrics().getAscent() + getInsets().top);
            }
        }
    };
    private final JScrollPane scrollPane = new JScrollPane(textArea);
    private final EditorEx editor;

    public EditorTextField(String text) {
        super(new BorderLayout());
        textArea.setText(text);
        add(scrollPane, BorderLayout.CENTER);
        // Made here, so getEditor never gives null; IntelliJ makes the editor only when the field
        // is displayed.
        editor = createEditor();
    }

    protected EditorEx createEditor() {
        return new EditorEx(textArea, scrollPane);
    }

    public EditorEx getEditor() {
        return editor;
    }

    public String getText() {
        return textArea.getText();
    }

    public void setText(String text) {
        textArea.setText(text);
    }

    public void setPlaceholder(String text) {
        placeholder = text;
        textArea.repaint();
    }
}
