import java.awt.Dimension;

import javax.swing.JComponent;

/** An empty component that only takes space in a grid form. */
public class Spacer extends JComponent {

    @Override
    public Dimension getMinimumSize() {
        // A zero minimum lets the grid shrink a spacer to nothing.
        return new Dimension(0, 0);
    }

    @Override
    public Dimension getPreferredSize() {
        // a size set from outside wins over the small default
        return isPreferredSizeSet() ? super.getPreferredSize() : new Dimension(4, 4);
    }
}
