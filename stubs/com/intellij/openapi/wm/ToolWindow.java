// Stand-in for IntelliJ's ToolWindow (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.wm;

import com.intellij.ui.content.ContentManager;

public class ToolWindow {
    private final String id;
    private final ContentManager contentManager = new ContentManager();
    private boolean active;

    public ToolWindow(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isShowStripeButton() {
        return true;
    }

    public void activate(Runnable runnable) {
        active = true;
        if (runnable != null) runnable.run();
    }

    public boolean isActive() {
        return active;
    }

    public ContentManager getContentManager() {
        return contentManager;
    }
}
