// Stand-in for IntelliJ's Project (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.project;

public class Project {
    private final String name;

    public Project(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
