// Stand-in for IntelliJ's PsiElement (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi;

import com.intellij.openapi.project.Project;

public class PsiElement {
    private final PsiElement parent;
    private final String text;

    public PsiElement(PsiElement parent, String text) {
        this.parent = parent;
        this.text = text;
    }

    public PsiElement getParent() {
        return parent;
    }

    public String getText() {
        return text;
    }

    public PsiFile getContainingFile() {
        return parent == null ? null : parent.getContainingFile();
    }

    public Project getProject() {
        PsiFile file = getContainingFile();
        return file == null ? null : file.getProject();
    }
}
