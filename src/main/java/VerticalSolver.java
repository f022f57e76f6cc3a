/** The row half of a grid layout. */
class VerticalSolver extends SpringSolver {

    VerticalSolver(SpringModel model, int gap) {
        super(model, gap);
    }

    @Override
    public int size() {
        // Counts every row the manager declares, empty ones included; Axis sizes its cell arrays
        // with this number.
        return getCellCount(model.layout);
    }

    @Override
    public int getMinimum(int index) {
        // Uses only the height of the size SpringSolver gives for the component; the width belongs
        // to the column solver.
        return getMinimumSize(index).height;
    }

    @Override
    public int getPreferred(int index) {
        return getPreferredSize(index).height;
    }

    @Override
    public SpringSolver solverOf(GridLayoutManager manager) {
        // Reads the manager's row solver, which stays null until that manager's refreshAxes has
        // run.
        return manager.getVertical();
    }

    @Override
    protected int computeCell(LayoutMetrics constraint) {
        // A component's first row is its cell on this axis, and its row span below is the span.
        return constraint.getRow();
    }

    @Override
    protected int computeSpan(LayoutMetrics constraint) {
        return constraint.getRowSpan();
    }

    @Override
    int getSizePolicy(int index) {
        return getConstraint(index).getVSizePolicy();
    }

    @Override
    int getCellCount(GridLayoutManager manager) {
        return manager.getRowCount();
    }
}
