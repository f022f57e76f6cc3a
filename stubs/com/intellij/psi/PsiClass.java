// Stand-in for IntelliJ's PsiClass (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi;

import java.util.ArrayList;
import java.util.List;

public class PsiClass extends PsiElement {
    private final boolean isInterface;
    private final List<PsiMethod> methods = new ArrayList<>();

    public PsiClass(PsiElement parent, String text, boolean isInterface) {
        super(parent, text);
        this.isInterface = isInterface;
    }

    public boolean isInterface() {
        return isInterface;
    }

    public PsiMethod[] getMethods() {
        return methods.toArray(new PsiMethod[0]);
    }

    public PsiMethod addMethod(String name, String text) {
        PsiMethod method = new PsiMethod(this, text, name);
        methods.add(method);
        return method;
    }
}
