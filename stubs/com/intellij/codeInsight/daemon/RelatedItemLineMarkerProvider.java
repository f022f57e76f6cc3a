// Stand-in for IntelliJ's RelatedItemLineMarkerProvider (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.codeInsight.daemon;

import com.intellij.psi.PsiElement;

import java.util.Collection;
import java.util.List;

public abstract class RelatedItemLineMarkerProvider {
    protected abstract void collectNavigationMarkers(PsiElement element, Collection<? super RelatedItemLineMarkerInfo<?>> result);

    public void collectNavigationMarkers(List<? extends PsiElement> elements, Collection<? super RelatedItemLineMarkerInfo<?>> result,
                                         boolean forNavigation) {
        for (PsiElement element : elements) {
            collectNavigationMarkers(element, result);
        }
    }
}
