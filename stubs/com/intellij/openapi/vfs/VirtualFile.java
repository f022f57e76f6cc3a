// Stand-in for IntelliJ's VirtualFile (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.vfs;

import java.nio.file.Path;

public class VirtualFile {
    private final Path path;

    public VirtualFile(Path path) {
        this.path = path.toAbsolutePath().normalize();
    }

    public String getName() {
        return path.getFileName().toString();
    }

    public String getPath() {
        return path.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VirtualFile && ((VirtualFile) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
