// Stand-in for IntelliJ's ToolWindowFactory (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

public interface ToolWindowFactory {

    void createToolWindowContent(Project project, ToolWindow toolWindow);
}
