/** The row half of a grid layout. */
class VerticalSolver extends SpringSolver {

    VerticalSolver(SpringModel model, int gap) {
        super(model, gap);
    }

    @Override
    public int size() {
        return getLayoutSize(model.layout);
    }

    @Override
    public int getMinimum(int index) {
        return getMinimumSize(index).height;
    }

    @Override
    public int getMaximum(int index) {
        return getPreferredSize(index).height;
    }

    @Override
    public SpringSolver copyFor(GridLayoutManager manager) {
        return manager.getVertical();
    }

    @Override
    protected int computeMin(LayoutMetrics constraint) {
        return constraint.getRow();
    }

    @Override
    protected int computePref(LayoutMetrics constraint) {
        return constraint.getRowSpan();
    }

    @Override
    int getSpanSize(int index) {
        return getConstraint(index).getVSizePolicy();
    }

    @Override
    int getLayoutSize(GridLayoutManager manager) {
        return manager.getRowCount();
    }
}
