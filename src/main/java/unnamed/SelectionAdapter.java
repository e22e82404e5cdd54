/*
 * Wraps a SelectionModel, returns that same model from getModel, and keeps no other state.
 */
package unnamed;

/**
 * Shows a selection model as a view.
 */
public class SelectionAdapter implements SelectionView {
    private final SelectionModel model;

    public SelectionAdapter(final SelectionModel model) {
        this.model = model;
    }

    @Override
    public SelectionModel getModel() {
        return model;
    }
}
