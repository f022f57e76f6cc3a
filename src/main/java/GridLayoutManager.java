import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A form-designer grid: every component sits in a cell range given by its LayoutMetrics.
 * Rows and columns are sized from the components in them and their size policies
 * (bit 1 can shrink, 2 can grow, 4 wants to grow).
 */
public class GridLayoutManager implements LayoutManager2 {
    // gap used when the form passes -1
    static final int DEFAULT_GAP = 5;

    private final int rows;
    private final int columns;
    private final Insets margin;
    private final int hgap;
    private final int vgap;
    private final boolean sameWidths;
    private final boolean sameHeights;
    private final Map<Component, LayoutMetrics> constraints = new HashMap<>();

    // per-axis state of the container last laid out; dropped on invalidateLayout
    private Container owner;
    private SpringSolver horizontal;
    private SpringSolver vertical;

    public GridLayoutManager(int rows, int columns, Insets margin, int hgap, int vgap,
                             boolean sameSizeHorizontally, boolean sameSizeVertically) {
        this.rows = rows;
        this.columns = columns;
        // The margin is cloned, so later changes to the caller's Insets don't move the layout;
        // null means no margin.
        this.margin = margin != null ? (Insets) margin.clone() : new Insets(0, 0, 0, 0);
        // Any negative gap, not only -1, becomes DEFAULT_GAP.
        this.hgap = hgap < 0 ? DEFAULT_GAP : hgap;
        this.vgap = vgap < 0 ? DEFAULT_GAP : vgap;
        this.sameWidths = sameSizeHorizontally;
        this.sameHeights = sameSizeVertically;
    }

    int getRowCount() {
        return rows;
    }

    int getColumnCount() {
        return columns;
    }

    SpringSolver getHorizontal() {
        return horizontal;
    }

    SpringSolver getVertical() {
        return vertical;
    }

    @Override
    public void addLayoutComponent(Component comp, Object constraint) {
        if (!(constraint instanceof LayoutMetrics)) {
            throw new IllegalArgumentException("constraint must be LayoutMetrics: " + constraint);
        }
        constraints.put(comp, (LayoutMetrics) constraint);
        // Clearing owner makes the next refreshAxes rebuild both solvers.
        owner = null;
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
        // Components added without LayoutMetrics are refused.
        throw new IllegalArgumentException("a grid component needs LayoutMetrics");
    }

    @Override
    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
        owner = null;
    }

    @Override
    public void invalidateLayout(Container target) {
        owner = null;
    }

    /** Rebuilds the model of the container's visible components and both axis solvers, unless still valid. */
    public void refreshAxes(Container container) {
        // For the container last built, the cached solvers are reused until owner is cleared.
        if (owner == container) {
            return;
        }
        List<Component> shown = new ArrayList<>();
        List<LayoutMetrics> metrics = new ArrayList<>();
        for (Component c : container.getComponents()) {
            LayoutMetrics m = constraints.get(c);
            // Hidden components and components without constraints take no cell.
            if (m != null && c.isVisible()) {
                shown.add(c);
                metrics.add(m);
            }
        }
        SpringModel model = new SpringModel(this, shown.toArray(new Component[0]), metrics.toArray(new LayoutMetrics[0]));
        horizontal = new HorizontalSolver(model, hgap);
        vertical = new VerticalSolver(model, vgap);
        // Set last, so a build that throws leaves owner null and is tried again next time.
        owner = container;
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return layoutSize(parent, false);
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        return layoutSize(parent, true);
    }

    @Override
    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    @Override
    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    private Dimension layoutSize(Container parent, boolean preferred) {
        refreshAxes(parent);
        // Axis sizes are worked out again on every call; only the solvers are cached.
        Axis h = new Axis(horizontal, sameWidths);
        Axis v = new Axis(vertical, sameHeights);
        Insets in = insets(parent);
        return new Dimension(h.total(preferred ? h.pref : h.min) + in.left + in.right,
                v.total(preferred ? v.pref : v.min) + in.top + in.bottom);
    }

    @Override
    public void layoutContainer(Container parent) {
        refreshAxes(parent);
        Insets in = insets(parent);
        Axis h = new Axis(horizontal, sameWidths);
        Axis v = new Axis(vertical, sameHeights);
        // Space left after insets and margin; fit grows or shrinks the cells from their preferred
        // sizes.
        int[] widths = h.fit(parent.getWidth() - in.left - in.right);
        int[] heights = v.fit(parent.getHeight() - in.top - in.bottom);
        int[] xs = h.positions(in.left, widths);
        int[] ys = v.positions(in.top, heights);

        // Both solvers are built from the same model, so index i names one component on each axis.
        for (int i = 0; i < horizontal.getCount(); i++) {
            LayoutMetrics m = horizontal.getConstraint(i);
            int col = m.getColumn(), lastCol = col + m.getColSpan() - 1;
            int row = m.getRow(), lastRow = row + m.getRowSpan() - 1;
            // From the start of the first spanned cell to the end of the last, gaps included; e.g.
            // xs {0,55}, widths {50,60}, column 0 span 2 gives 55+60-0 = 115.
            int cellW = xs[lastCol] + widths[lastCol] - xs[col];
            int cellH = ys[lastRow] + heights[lastRow] - ys[row];

            // fill takes the whole cell (up to a set maximum), else the preferred size
            int w = (m.getFill() & 1) != 0 ? capped(cellW, m.maximumSize.width) : Math.min(horizontal.getPreferred(i), cellW);
            int hgt = (m.getFill() & 2) != 0 ? capped(cellH, m.maximumSize.height) : Math.min(vertical.getPreferred(i), cellH);
            // anchor: 8 west, 4 east, 1 north, 2 south, otherwise centred
            int anchor = m.getAnchor();
            // West wins over east and north wins over south; centred, a 40-wide component in a
            // 100-wide cell sits 30 in.
            int x = xs[col] + ((anchor & 8) != 0 ? 0 : (anchor & 4) != 0 ? cellW - w : (cellW - w) / 2);
            int y = ys[row] + ((anchor & 1) != 0 ? 0 : (anchor & 2) != 0 ? cellH - hgt : (cellH - hgt) / 2);
            horizontal.getComponent(i).setBounds(x, y, w, hgt);
        }
    }

    private static int capped(int size, int max) {
        // A negative maximum means no cap.
        return max >= 0 ? Math.min(size, max) : size;
    }

    private Insets insets(Container parent) {
        Insets in = parent.getInsets();
        // Container insets and the layout's margin add up side by side.
        return new Insets(in.top + margin.top, in.left + margin.left,
                in.bottom + margin.bottom, in.right + margin.right);
    }

    /** The cells of one axis: which are used, their minimum and preferred sizes. */
    private static final class Axis {
        final SpringSolver solver;
        final boolean sameSize;
        final int gap;
        final boolean[] used;   // some component starts in the cell
        final int[] min;
        final int[] pref;

        Axis(SpringSolver solver, boolean sameSize) {
            this.solver = solver;
            this.sameSize = sameSize;
            this.gap = solver.getGap();
            int n = solver.size();
            used = new boolean[n];
            min = new int[n];
            pref = new int[n];
            // Only start cells are marked used; cells that are only spanned over stay unused.
            Integer[] order = new Integer[solver.getCount()];
            for (int i = 0; i < order.length; i++) {
                order[i] = i;
                used[solver.getCell(i)] = true;
            }
            // single cells first, so spans only add what their cells lack
            Arrays.sort(order, Comparator.comparingInt(solver::getSpan));
            for (int i : order) {
                int p = solver.getPreferred(i);
                // a component that cannot shrink keeps its preferred size
                int m = (solver.getSizePolicy(i) & 1) != 0 ? Math.min(solver.getMinimum(i), p) : p;
                cover(solver.getCell(i), solver.getSpan(i), m, min);
                cover(solver.getCell(i), solver.getSpan(i), p, pref);
            }
            // Every used cell takes the largest min and pref found; unused cells keep their own.
            if (sameSize) {
                int maxMin = 0, maxPref = 0;
                for (int c = 0; c < n; c++) {
                    maxMin = Math.max(maxMin, min[c]);
                    maxPref = Math.max(maxPref, pref[c]);
                }
                for (int c = 0; c < n; c++) {
                    if (used[c]) {
                        min[c] = maxMin;
                        pref[c] = maxPref;
                    }
                }
            }
            for (int c = 0; c < n; c++) {
                // Keeps pref >= min where spans or sameSize raised only the minimum.
                pref[c] = Math.max(pref[c], min[c]);
            }
        }

        // Widens the cells [start, start+span) until they hold need, preferring growing cells
        private void cover(int start, int span, int need, int[] sizes) {
            int have = 0;
            for (int c = start; c < start + span; c++) {
                // A gap counts only before a used cell after the start, as in positions; e.g.
                // sizes {30,20}, both used, gap 5 gives have = 55.
                have += sizes[c] + (c > start && used[c] ? gap : 0);
            }
            if (have >= need) {
                return;
            }
            int[] share = new int[sizes.length];
            // Wants-to-grow cells first, then can-grow, then any used cell; the start cell is
            // always used, so the last pass always finds one.
            for (int bit : new int[] {4, 2, 0}) {
                for (int c = start; c < start + span; c++) {
                    if (used[c] && (bit == 0 || (solver.getCellSizePolicy(c) & bit) != 0)) {
                        share[c] = 1;
                    }
                }
                if (sum(share) > 0) {
                    break;
                }
            }
            // Only the shortfall is spread, e.g. need 80 with have 55 adds 25 to the chosen cells.
            spread(sizes, share, need - have);
        }

        // Total of the given cell sizes plus the gaps between used cells
        int total(int[] sizes) {
            int usedCount = 0;
            for (boolean u : used) {
                usedCount += u ? 1 : 0;
            }
            // Gaps fall only between used cells: three used cells with gap 5 add 10.
            return sum(sizes) + gap * Math.max(0, usedCount - 1);
        }

        // Cell sizes for the given space (margins and insets already taken off)
        int[] fit(int space) {
            int[] sizes = pref.clone();
            int extra = space - total(pref);
            int n = sizes.length;
            int[] share = new int[n];
            if (extra > 0) {
                // extra goes to cells that want to grow, else to those that can
                for (int bit : new int[] {4, 2}) {
                    for (int c = 0; c < n; c++) {
                        if ((solver.getCellSizePolicy(c) & bit) != 0) {
                            // Weights set the split: weights 1 and 3 with 40 extra give 10 and 30.
                            share[c] = solver.getWeight(c);
                        }
                    }
                    if (sum(share) > 0) {
                        break;
                    }
                }
                // Under sameSize, any growable cell makes all used cells grow equally, so they
                // stay the same size.
                if (sameSize && sum(share) > 0) {
                    for (int c = 0; c < n; c++) {
                        share[c] = used[c] ? 1 : 0;
                    }
                }
                spread(sizes, share, extra);
            } else if (extra < 0) {
                // shrink towards the minimum: first the cells that can shrink, then the rest
                int lack = -extra;
                // Pass 0 takes only from shrinkable cells, pass 1 from any cell; no cell goes
                // below its minimum, so if the minimums exceed the space the total stays larger
                // than it.
                for (int pass = 0; pass < 2 && lack > 0; pass++) {
                    for (int c = 0; c < n; c++) {
                        boolean canShrink = (solver.getCellSizePolicy(c) & 1) != 0;
                        share[c] = pass == 1 || canShrink ? sizes[c] - min[c] : 0;
                    }
                    int take = Math.min(lack, sum(share));
                    spread(sizes, share, -take);
                    lack -= take;
                }
            }
            return sizes;
        }

        // Start of every cell; a gap goes before each used cell that follows another used one
        int[] positions(int origin, int[] sizes) {
            int[] pos = new int[sizes.length];
            boolean usedBefore = false;
            // Positions must add gaps exactly as total and cover count them.
            int at = origin;
            for (int c = 0; c < sizes.length; c++) {
                if (used[c] && usedBefore) {
                    at += gap;
                }
                pos[c] = at;
                at += sizes[c];
                usedBefore |= used[c];
            }
            return pos;
        }
    }

    /**
     * Adds amount (negative: takes it) to the cells in proportion to share;
     * the few pixels left by rounding go one each to the first sharing cells.
     * A negative amount must not exceed the total share.
     */
    private static void spread(int[] sizes, int[] share, int amount) {
        long total = sum(share);
        if (total == 0 || amount == 0) {
            return;
        }
        int sign = amount < 0 ? -1 : 1;
        int left = Math.abs(amount);
        int whole = left;
        for (int c = 0; c < sizes.length; c++) {
            // The long product cannot overflow int; e.g. amount 10 over shares {1,1,1} gives 3
            // each, and the one pixel left goes to the first cell: 4, 3, 3.
            int part = (int) ((long) whole * share[c] / total);
            sizes[c] += sign * part;
            left -= part;
        }
        for (int c = 0; c < sizes.length && left > 0; c++) {
            if (share[c] > 0) {
                sizes[c] += sign;
                left--;
            }
        }
    }

    private static int sum(int[] values) {
        int s = 0;
        for (int v : values) {
            s += v;
        }
        return s;
    }
}
