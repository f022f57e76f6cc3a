import java.awt.Component;
import java.awt.Dimension;

/**
 * The visible components of one grid container with their constraints,
 * plus the size caches the per-axis solvers fill on demand.
 */
public class SpringModel {
    // the manager whose cells the components sit in
    final GridLayoutManager layout;
    /**
     * Components and constraints are parallel arrays: index i of each belongs together.
     */
    private final Component[] components;
    private final LayoutMetrics[] constraints;

    /**
     * Entries start null; both solvers built on this model share these arrays.
     */
    public final Dimension[] minimumSizes;
    public final Dimension[] preferredSizes;

    SpringModel(GridLayoutManager layout, Component[] components, LayoutMetrics[] constraints) {
        this.layout = layout;
        this.components = components;
        this.constraints = constraints;
        this.minimumSizes = new Dimension[components.length];
        this.preferredSizes = new Dimension[components.length];
    }

    public int getComponentCount() {
        return components.length;
    }

    public Component getComponent(int index) {
        return components[index];
    }

    public LayoutMetrics getConstraint(int index) {
        return constraints[index];
    }
}
