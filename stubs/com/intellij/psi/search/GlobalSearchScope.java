// Stand-in for IntelliJ's GlobalSearchScope (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi.search;

import com.intellij.openapi.module.Module;

public class GlobalSearchScope {
    final Module module;

    private GlobalSearchScope(Module module) {
        this.module = module;
    }

    public static GlobalSearchScope moduleScope(Module module) {
        return new GlobalSearchScope(module);
    }
}
