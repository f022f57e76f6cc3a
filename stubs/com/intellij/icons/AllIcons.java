// Stand-in for IntelliJ's AllIcons (IntelliJ cannot run here): only the members the plug-in and the host call.
// The IDE's art is not here: its icons are blank placeholders.
package com.intellij.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AllIcons {

    public static class Ide {
        public static final Icon External_link_arrow = new ImageIcon(new BufferedImage(12, 12, BufferedImage.TYPE_INT_ARGB));
    }
}
