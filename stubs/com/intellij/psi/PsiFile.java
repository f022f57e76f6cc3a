// Stand-in for IntelliJ's PsiFile (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class PsiFile extends PsiElement {
    private final Project project;
    private final VirtualFile virtualFile;

    public PsiFile(Project project, VirtualFile virtualFile, String text) {
        super(null, text);
        this.project = project;
        this.virtualFile = virtualFile;
    }

    public String getName() {
        return virtualFile.getName();
    }

    public VirtualFile getVirtualFile() {
        return virtualFile;
    }

    @Override
    public PsiFile getContainingFile() {
        return this;
    }

    @Override
    public Project getProject() {
        return project;
    }
}
