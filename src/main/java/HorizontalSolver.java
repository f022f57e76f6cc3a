/** The column half of a grid layout. */
class HorizontalSolver extends SpringSolver {

    HorizontalSolver(SpringModel model, int gap) {
        super(model, gap);
    }

    @Override
    public int size() {
        // Counts every column the manager declares, empty ones included; Axis sizes its cell
        // arrays with this number.
        return getCellCount(model.layout);
    }

    @Override
    public int getMinimum(int index) {
        // Uses only the width of the size SpringSolver gives for the component; the height belongs
        // to the row solver.
        return getMinimumSize(index).width;
    }

    @Override
    public int getPreferred(int index) {
        return getPreferredSize(index).width;
    }

    @Override
    public SpringSolver solverOf(GridLayoutManager manager) {
        // Reads the manager's column solver, which stays null until that manager's refreshAxes has
        // run.
        return manager.getHorizontal();
    }

    @Override
    protected int computeCell(LayoutMetrics constraint) {
        // A component's first column is its cell on this axis, and its column span below is the
        // span.
        return constraint.getColumn();
    }

    @Override
    protected int computeSpan(LayoutMetrics constraint) {
        return constraint.getColSpan();
    }

    @Override
    int getSizePolicy(int index) {
        return getConstraint(index).getHSizePolicy();
    }

    @Override
    int getCellCount(GridLayoutManager manager) {
        return manager.getColumnCount();
    }
}
