// Stand-in for IntelliJ's PsiManager (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class PsiManager {
    private final Project project;

    private PsiManager(Project project) {
        this.project = project;
    }

    public static PsiManager getInstance(Project project) {
        // A new manager comes back on every call; IntelliJ keeps one per project.
        return new PsiManager(project);
    }

    // Answers from the files read by the project's modules.
    public PsiFile findFile(VirtualFile file) {
        for (Module module : Module.getModules(project)) {
            for (PsiFile psiFile : module.getFiles()) {
                if (psiFile.getVirtualFile().equals(file)) {
                    return psiFile;
                }
            }
        }
        return null;
    }
}
