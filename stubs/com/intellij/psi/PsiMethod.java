// Stand-in for IntelliJ's PsiMethod (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi;

public class PsiMethod extends PsiElement {
    private final PsiIdentifier nameIdentifier;

    public PsiMethod(PsiClass parent, String text, String name) {
        super(parent, text);
        this.nameIdentifier = new PsiIdentifier(this, name);
    }

    public String getName() {
        return nameIdentifier.getText();
    }

    public PsiIdentifier getNameIdentifier() {
        return nameIdentifier;
    }
}
