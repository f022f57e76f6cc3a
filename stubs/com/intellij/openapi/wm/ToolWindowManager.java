// Stand-in for IntelliJ's ToolWindowManager (IntelliJ cannot run here): only the members the plug-in and the host call.
// Holds the tool windows that the host registers from plugin.xml, per project.
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

import java.util.HashMap;
import java.util.Map;

public class ToolWindowManager {
    private static final Map<Project, ToolWindowManager> managers = new HashMap<>();

    private final Map<String, ToolWindow> toolWindows = new HashMap<>();

    public static ToolWindowManager getInstance(Project project) {
        return managers.computeIfAbsent(project, p -> new ToolWindowManager());
    }

    public ToolWindow registerToolWindow(String id) {
        return toolWindows.computeIfAbsent(id, ToolWindow::new);
    }

    public ToolWindow getToolWindow(String id) {
        return toolWindows.get(id);
    }
}
