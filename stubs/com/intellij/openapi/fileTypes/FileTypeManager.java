// Stand-in for IntelliJ's FileTypeManager (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.fileTypes;

public class FileTypeManager {
    private static final FileTypeManager INSTANCE = new FileTypeManager();

    public static FileTypeManager getInstance() {
        return INSTANCE;
    }

    public FileType getStdFileType(String name) {
        return new FileType(name);
    }
}
