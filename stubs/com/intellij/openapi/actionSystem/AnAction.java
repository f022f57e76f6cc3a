// Stand-in for IntelliJ's AnAction (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

public abstract class AnAction {

    public AnAction() {
    }

    /**
     * Ignores text, description and icon; IntelliJ puts them on the action's presentation.
     */
    public AnAction(String text, String description, Icon icon) {
    }

    public abstract void actionPerformed(AnActionEvent e);

    public void update(AnActionEvent e) {
    }
}
