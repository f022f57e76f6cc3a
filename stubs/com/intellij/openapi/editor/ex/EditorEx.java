// Stand-in for IntelliJ's EditorEx (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.editor.ex;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.EditorSettings;
import com.intellij.openapi.util.Key;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

public class EditorEx extends Editor {
    private final JScrollPane scrollPane;
    private final Map<Key<?>, Object> userData = new HashMap<>();

    public EditorEx(JTextArea textArea, JScrollPane scrollPane) {
        super(textArea);
        this.scrollPane = scrollPane;
    }

    public void setOneLineMode(boolean oneLine) {
        // Here only the text area's visible row count changes, while IntelliJ's one-line mode also
        // keeps the editor's text to a single line.
        textArea.setRows(oneLine ? 1 : 0);
    }

    public void setFontSize(int size) {
        textArea.setFont(textArea.getFont().deriveFont((float) size));
    }

    public void setBorder(Border border) {
        scrollPane.setBorder(border);
    }

    public void setHorizontalScrollbarVisible(boolean visible) {
        scrollPane.setHorizontalScrollBarPolicy(visible
                ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED : ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    }

    public void setVerticalScrollbarVisible(boolean visible) {
        scrollPane.setVerticalScrollBarPolicy(visible
                ? ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED : ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    }

    public EditorSettings getSettings() {
        return new EditorSettings(textArea);
    }

    public <T> void putUserData(Key<T> key, T value) {
        userData.put(key, value);
    }
}
