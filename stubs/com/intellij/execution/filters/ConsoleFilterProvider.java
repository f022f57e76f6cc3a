// Stand-in for IntelliJ's ConsoleFilterProvider (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.execution.filters;

import com.intellij.openapi.project.Project;

public interface ConsoleFilterProvider {

    Filter[] getDefaultFilters(Project project);
}
