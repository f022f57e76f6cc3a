// Stand-in for IntelliJ's NavigationGutterIconBuilder (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.codeInsight.navigation;

import com.intellij.codeInsight.daemon.RelatedItemLineMarkerInfo;
import com.intellij.psi.PsiElement;

import javax.swing.Icon;
import java.util.Collection;
import java.util.List;

public class NavigationGutterIconBuilder<T extends PsiElement> {
    private Collection<? extends T> targets = List.of();
    private String tooltip;

    // Nothing is drawn here, so the icon is not kept.
    public static NavigationGutterIconBuilder<PsiElement> create(Icon icon) {
        return new NavigationGutterIconBuilder<>();
    }

    public NavigationGutterIconBuilder<T> setTargets(Collection<? extends T> targets) {
        this.targets = targets;
        return this;
    }

    public NavigationGutterIconBuilder<T> setTooltipText(String tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public RelatedItemLineMarkerInfo<PsiElement> createLineMarkerInfo(PsiElement element) {
        return new RelatedItemLineMarkerInfo<>(element, targets, tooltip);
    }
}
