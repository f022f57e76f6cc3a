// Stand-in for IntelliJ's ModuleUtilCore (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.module;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

public class ModuleUtilCore {
    public static Module findModuleForPsiElement(PsiElement element) {
        PsiFile file = element.getContainingFile();
        if (file == null) {
            return null;
        }
        for (Module module : Module.getModules(file.getProject())) {
            if (module.getFiles().contains(file)) {
                return module;
            }
        }
        return null;
    }
}
