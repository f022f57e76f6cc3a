// Stand-in for IntelliJ's FilenameIndex (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

import java.util.ArrayList;
import java.util.List;

public class FilenameIndex {
    // Answers from the files of the scope's module.
    public static PsiFile[] getFilesByName(Project project, String name, GlobalSearchScope scope) {
        List<PsiFile> found = new ArrayList<>();
        for (PsiFile file : scope.module.getFiles()) {
            if (file.getProject() == project && file.getName().equals(name)) {
                found.add(file);
            }
        }
        return found.toArray(new PsiFile[0]);
    }
}
