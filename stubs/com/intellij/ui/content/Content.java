// Stand-in for IntelliJ's Content (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.ui.content;

import javax.swing.JComponent;

public class Content {
    private final JComponent component;
    private final String displayName;
    private boolean closeable = true;

    Content(JComponent component, String displayName) {
        this.component = component;
        this.displayName = displayName;
    }

    public JComponent getComponent() {
        return component;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }
}
