// Stand-in for IntelliJ's FileType (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.fileTypes;

public class FileType {
    private final String name;

    public FileType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
