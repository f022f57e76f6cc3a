// Stand-in for IntelliJ's JBUI (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.util.ui;

import java.awt.Dimension;

public class JBUI {

    public static Dimension size(int width, int height) {
        // No HiDPI scaling here, unlike IntelliJ's JBUI.
        return new Dimension(width, height);
    }
}
