// Stand-in for IntelliJ's PsiIdentifier (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi;

public class PsiIdentifier extends PsiElement {
    public PsiIdentifier(PsiElement parent, String text) {
        super(parent, text);
    }
}
