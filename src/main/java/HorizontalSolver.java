/** The column half of a grid layout. */
class HorizontalSolver extends SpringSolver {

    HorizontalSolver(SpringModel model, int gap) {
        super(model, gap);
    }

    @Override
    public int size() {
        return getLayoutSize(model.layout);
    }

    @Override
    public int getMinimum(int index) {
        return getMinimumSize(index).width;
    }

    @Override
    public int getMaximum(int index) {
        return getPreferredSize(index).width;
    }

    @Override
    public SpringSolver copyFor(GridLayoutManager manager) {
        return manager.getHorizontal();
    }

    @Override
    protected int computeMin(LayoutMetrics constraint) {
        return constraint.getColumn();
    }

    @Override
    protected int computePref(LayoutMetrics constraint) {
        return constraint.getColSpan();
    }

    @Override
    int getSpanSize(int index) {
        return getConstraint(index).getHSizePolicy();
    }

    @Override
    int getLayoutSize(GridLayoutManager manager) {
        return manager.getColumnCount();
    }
}
