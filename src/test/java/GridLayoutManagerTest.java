/*
 * Checks GridLayoutManager, which places components in a grid of rows and columns from the
 * LayoutMetrics each is added with, inside outer margins and with gaps between cells. Helpers
 * build boxes with fixed minimum and preferred sizes, grids and constraints. layout sizes a panel
 * and calls doLayout directly, so no window is needed. Tests cover a small form, spans and dropped
 * rows, anchor and fill within one cell, and shrinking when space runs short.
 */
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.*;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GridLayoutManagerTest {

    /**
     * Only the first eight LayoutMetrics arguments vary in these tests; the last three stay null.
     */
    static LayoutMetrics at(int row, int col, int rowSpan, int colSpan, int anchor, int fill, int hPolicy, int vPolicy) {
        return new LayoutMetrics(row, col, rowSpan, colSpan, anchor, fill, hPolicy, vPolicy, null, null, null);
    }

    // a component with a set minimum and preferred size
    static JComponent box(int minWidth, int width, int height) {
        JPanel box = new JPanel();
        box.setMinimumSize(new Dimension(minWidth, height));
        box.setPreferredSize(new Dimension(width, height));
        return box;
    }

    static JPanel grid(int rows, int cols, int margin, int hgap, int vgap) {
        // A gap of -1, as the form uses, results in DEFAULT_GAP, which the form's asserted
        // positions rely on.
        return new JPanel(new GridLayoutManager(rows, cols, new Insets(margin, margin, margin, margin), hgap, vgap, false, false));
    }

    static void layout(JPanel panel, int width, int height) {
        panel.setSize(width, height);
        // The panel has no parent, so doLayout is called by hand to place the children at the size
        // just set.
        panel.doLayout();
    }

    @Test
    void formPlacesCellsAndStretchesOnlyGrowingOnes() {
        JPanel form = grid(3, 2, 10, -1, -1);
        JLabel label = new JLabel("Name");
        JTextField name = new JTextField(10);
        JButton ok = new JButton("OK");
        Spacer filler = new Spacer();
        form.add(label, at(0, 0, 1, 1, 8, 0, 0, 0));
        form.add(name, at(0, 1, 1, 1, 8, 1, 6, 0));
        form.add(ok, at(1, 1, 1, 1, 4, 0, 3, 0));
        form.add(filler, at(2, 0, 1, 2, 0, 2, 1, 6));
        // At its preferred size nothing stretches, which gives the base positions checked below.
        Dimension pref = form.getPreferredSize();
        layout(form, pref.width, pref.height);

        int gap = GridLayoutManager.DEFAULT_GAP, right = pref.width - 10;
        assertEquals(10, label.getX());
        assertEquals(10, name.getY());
        // The label sits at the left margin of 10, and the field starts one gap after the label.
        assertEquals(10 + label.getWidth() + gap, name.getX());
        // The field and the button both end at the right margin, pref.width - 10.
        assertEquals(right, name.getX() + name.getWidth());
        assertEquals(right, ok.getX() + ok.getWidth());
        assertEquals(name.getY() + name.getHeight() + gap, ok.getY());

        Rectangle labelAt = label.getBounds(), field = name.getBounds(), button = ok.getBounds();
        int fillerHeight = filler.getHeight();
        // Growing by 100 by 40 leaves the label unchanged. It widens only the field, whose column
        // wants to grow, and moves the button right by 100 at the same width. The filler takes all
        // 40 extra pixels of height.
        layout(form, pref.width + 100, pref.height + 40);
        assertEquals(labelAt, label.getBounds());
        field.width += 100;
        assertEquals(field, name.getBounds());
        button.x += 100;
        assertEquals(button, ok.getBounds());
        assertEquals(fillerHeight + 40, filler.getHeight());
    }

    @Nested
    class Spans {
        @Test
        void rowNoComponentStartsInIsDroppedWithItsGap() {
            ArrayList<Integer> dropped = new ArrayList<>();
            int[] spans = {1, 4, 1};
            // Cells start in rows 0, 0 and 3, so rows 1 and 2 start no component and are dropped.
            // The span of 4 covered rows 0 to 3, two of which are dropped, so it becomes 2.
            SpringUtil.adjustSpans(new int[] {0, 0, 3}, spans, dropped);
            assertEquals("[1, 2]", dropped.toString());
            assertArrayEquals(new int[] {1, 2, 1}, spans);

            JPanel panel = grid(4, 1, 0, 0, 7);
            JComponent bottom = box(0, 30, 20);
            panel.add(box(0, 30, 20), at(0, 0, 1, 1, 0, 3, 3, 0));
            panel.add(bottom, at(3, 0, 1, 1, 0, 3, 3, 0));
            // With rows 1 and 2 dropped along with their gaps, the height is 20 + 7 + 20 = 47
            // rather than including three gaps of 7.
            assertEquals(new Dimension(30, 47), panel.getPreferredSize());
            layout(panel, 30, 47);
            // bottom starts after the top box's 20 and one gap of 7.
            assertEquals(27, bottom.getY());
        }

        @Test
        void spanAddsOnlyWhatItsCellsLackToWantsGrowCells() {
            JPanel panel = grid(2, 2, 0, 5, 0);
            JComponent left = box(0, 40, 10), right = box(0, 40, 10);
            panel.add(left, at(0, 0, 1, 1, 0, 1, 3, 0)); // can grow
            panel.add(right, at(0, 1, 1, 1, 0, 1, 6, 0)); // wants to grow
            panel.add(box(0, 200, 10), at(1, 0, 1, 2, 0, 1, 3, 0));
            // The columns alone need 40 + 5 + 40 = 85. The spanning box needs 200, so the missing
            // 115 goes only to the wants-grow column, 40 + 115 = 155, giving 40 + 5 + 155 = 200.
            assertEquals(200, panel.getPreferredSize().width);
            layout(panel, 300, 20);
            assertEquals(40, left.getWidth());
            // At width 300 the extra 100 again goes to the right column: 155 + 100 = 255 wide,
            // starting at 40 + 5 = 45.
            assertEquals(new Rectangle(45, 0, 255, 10), right.getBounds());
        }
    }

    @Nested
    class Placement {
        Rectangle placed(int anchor, int fill) {
            JPanel panel = grid(1, 1, 0, 0, 0);
            JComponent item = box(0, 30, 20);
            panel.add(item, at(0, 0, 1, 1, anchor, fill, 3, 3));
            layout(panel, 100, 60);
            return item.getBounds();
        }

        @Test
        void fillTakesTheCellAnchorPlacesPreferredSize() {
            // With fill 3 the item takes the whole 100 by 60 cell.
            assertEquals(new Rectangle(0, 0, 100, 60), placed(0, 3));
            // With fill 0 and anchor 0 the item keeps its 30 by 20 size and is centred: (100 - 30)
            // / 2 = 35 and (60 - 20) / 2 = 20.
            assertEquals(new Rectangle(35, 20, 30, 20), placed(0, 0));
            // Anchor 4 | 2 puts the item at the bottom right: 100 - 30 = 70 and 60 - 20 = 40.
            assertEquals(new Rectangle(70, 40, 30, 20), placed(4 | 2, 0));
            // A constraint that is not LayoutMetrics, here a string, is rejected when the
            // component is added.
            assertThrows(IllegalArgumentException.class, () -> grid(1, 1, 0, 0, 0).add(new JLabel(), "north"));
        }

        @Test
        void shortSpaceShrinksOnlyShrinkableCellsToMinimum() {
            JPanel panel = grid(1, 2, 0, 5, 0);
            JComponent soft = box(20, 100, 10), fixed = box(10, 50, 10);
            panel.add(soft, at(0, 0, 1, 1, 0, 1, 3, 0));
            panel.add(fixed, at(0, 1, 1, 1, 0, 1, 0, 0));
            // The minimum is 20 + 5 + 50 = 75. The fixed box counts at its preferred 50, not its
            // minimum 10, because its policy 0 does not let it shrink.
            assertEquals(new Dimension(75, 10), panel.getMinimumSize());
            layout(panel, 105, 10);
            // At 105 the row is 50 short of its preferred 155, so soft shrinks from 100 to 50 and
            // fixed starts at 50 + 5 = 55.
            assertEquals(new Rectangle(55, 0, 50, 10), fixed.getBounds());
            layout(panel, 60, 10);
            // Below the 75 minimum, soft stops at its minimum 20 and fixed keeps 50 at x = 25,
            // reaching past the panel's 60-pixel width.
            assertEquals(new Rectangle(25, 0, 50, 10), fixed.getBounds());
            assertEquals(20, soft.getWidth());
        }
    }
}
