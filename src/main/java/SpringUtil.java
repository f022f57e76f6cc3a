import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

/** Helpers shared by the grid layout and its per-axis solvers. */
public final class SpringUtil {

    private SpringUtil() {
    }

    /**
     * Drops the cells no component starts in: every span running over such a cell
     * gets one shorter, and the cell index is added to dropped (in ascending order).
     */
    public static void adjustSpans(int[] cells, int[] spans, ArrayList<Integer> dropped) {
        int end = 0;
        int[] ends = new int[cells.length];
        for (int i = 0; i < cells.length; i++) {
            ends[i] = cells[i] + spans[i];
            end = Math.max(end, ends[i]);
        }
        // Cells run from 0 to the furthest span end; a negative cell marks no start.
        boolean[] started = new boolean[end];
        for (int cell : cells) {
            if (cell >= 0) {
                started[cell] = true;
            }
        }
        for (int c = 0; c < end; c++) {
            if (started[c]) {
                continue;
            }
            for (int i = 0; i < cells.length; i++) {
                // Only spans that start before c and end after it shrink; e.g. cells {0,2}, spans
                // {3,1}: cell 1 is dropped and the first span becomes 2.
                if (cells[i] < c && c < ends[i]) {
                    spans[i]--;
                }
            }
            dropped.add(c);
        }
    }

    /** The component's minimum size, a set constraint minimumSize (>= 0) replacing its own. */
    public static Dimension getMinimumSize(Component component, LayoutMetrics constraint, boolean addNested) {
        // A copy, so changing the result leaves the component's own Dimension alone.
        Dimension size = new Dimension(component.getMinimumSize());
        override(size, constraint.minimumSize);
        return size;
    }

    /** The component's preferred size, a set constraint preferredSize (>= 0) replacing its own; never below the minimum. */
    public static Dimension getPreferredSize(Component component, LayoutMetrics constraint, boolean addNested) {
        Dimension size = new Dimension(component.getPreferredSize());
        override(size, constraint.preferredSize);
        // The minimum is applied after the override, so a set preferredSize below the minimum is
        // raised to it.
        Dimension min = getMinimumSize(component, constraint, addNested);
        size.width = Math.max(size.width, min.width);
        size.height = Math.max(size.height, min.height);
        return size;
    }

    private static void override(Dimension size, Dimension set) {
        // A null constraint size, or a negative width or height, keeps the component's own value.
        if (set == null) {
            return;
        }
        if (set.width >= 0) {
            size.width = set.width;
        }
        if (set.height >= 0) {
            size.height = set.height;
        }
    }
}
