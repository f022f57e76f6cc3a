// Stand-in for IntelliJ's Presentation (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.actionSystem;

public class Presentation {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
