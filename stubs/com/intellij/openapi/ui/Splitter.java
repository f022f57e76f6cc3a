// Stand-in for IntelliJ's Splitter (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.ui;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

public class Splitter extends JSplitPane {

    public Splitter() {
        super(HORIZONTAL_SPLIT);
        setResizeWeight(0.5);
    }

    public void setShowDividerControls(boolean show) {
        setOneTouchExpandable(show);
    }

    public void setFirstComponent(JComponent component) {
        setLeftComponent(component);
    }

    public void setSecondComponent(JComponent component) {
        setRightComponent(component);
    }
}
