/*
 * A single accessor, which returns the SelectionModel behind the view.
 */
package unnamed;

/**
 * A view of an editor's selection model.
 */
public interface SelectionView {
    SelectionModel getModel();
}
