// Stand-in for IntelliJ's FileTypeIndex (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi.search;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FileTypeIndex {
    // Answers from the files of the scope's module; here a type is named after its extension ("XML": *.xml).
    public static Collection<VirtualFile> getFiles(FileType type, GlobalSearchScope scope) {
        List<VirtualFile> found = new ArrayList<>();
        for (PsiFile file : scope.module.getFiles()) {
            String name = file.getName();
            if (name.substring(name.lastIndexOf('.') + 1).equalsIgnoreCase(type.getName())) {
                found.add(file.getVirtualFile());
            }
        }
        return found;
    }
}
