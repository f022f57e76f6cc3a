// Stand-in for IntelliJ's RelatedItemLineMarkerInfo (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.codeInsight.daemon;

import com.intellij.psi.PsiElement;

import java.util.Collection;
import java.util.List;

public class RelatedItemLineMarkerInfo<T extends PsiElement> {
    private final T element;
    private final List<PsiElement> targets;
    private final String tooltip;

    public RelatedItemLineMarkerInfo(T element, Collection<? extends PsiElement> targets, String tooltip) {
        this.element = element;
        this.targets = List.copyOf(targets);
        this.tooltip = tooltip;
    }

    public T getElement() {
        return element;
    }

    public List<PsiElement> getTargets() {
        return targets;
    }

    public String getLineMarkerTooltip() {
        return tooltip;
    }
}
