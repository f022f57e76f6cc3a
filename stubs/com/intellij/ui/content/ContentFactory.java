// Stand-in for IntelliJ's ContentFactory (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.ui.content;

import javax.swing.JComponent;

public class ContentFactory {
    private static final ContentFactory instance = new ContentFactory();

    public Content createContent(JComponent component, String displayName, boolean isLockable) {
        // isLockable is ignored here, unlike IntelliJ.
        return new Content(component, displayName);
    }

    public static class SERVICE {
        public static ContentFactory getInstance() {
            return instance;
        }
    }
}
