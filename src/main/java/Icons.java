/*
 * Loads both icons once, when the class is first used, from images on the plug-in's class path.
 */
import javax.swing.Icon;
import javax.swing.ImageIcon;

// The plug-in's icons.
public class Icons {
    public static final Icon ACTION = new ImageIcon(Icons.class.getResource("/icons/action.png"));
    public static final Icon gutter = new ImageIcon(Icons.class.getResource("/icons/gutter.png"));
}
