// Stand-in for IntelliJ's LinkLabel (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.ui.components.labels;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.Icon;
import javax.swing.JLabel;

public class LinkLabel extends JLabel {

    public LinkLabel(String text, Icon icon) {
        super(text, icon, LEFT);
        setForeground(new Color(88, 157, 246));
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}
