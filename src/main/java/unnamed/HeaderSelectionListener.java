/*
 * Listens for selection changes and commits the header SelectionModel on each one. The model is
 * given once in the constructor and kept for the listener's whole life.
 */
package unnamed;

/**
 * Ends a change of an editor's header model when the timeline's track selection changed.
 */
public class HeaderSelectionListener implements SelectionListener {
    private final SelectionModel headerModel;

    public HeaderSelectionListener(final SelectionModel headerModel) {
        this.headerModel = headerModel;
    }

    @Override
    public void selectionChanged() {
        headerModel.commit();
    }
}
