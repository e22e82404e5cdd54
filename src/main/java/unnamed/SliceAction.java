/*
 * Wraps an ActionBase as an edit action that, on confirm, adds the setup it captured as slices,
 * unless it was dismissed first.
 */
package unnamed;

/**
 * The edit action of one slice: once confirmed, the slice is added to the drum track's setup.
 */
public class SliceAction implements com.drarovan.ramona.core.EditAction {
    private final ActionBase action;

    private DrumTrackSetup slice;

    public SliceAction(final ActionBase action) {
        this.action = action;
        // The setup is read once here, so later changes to action.setup are not seen.
        this.slice = action.setup;
    }

    @Override
    public boolean confirm(final Object editor, final String title) {
        // Null after dismiss, or when the action had no setup; confirm then adds nothing and
        // reports false.
        if (slice == null) {
            return false;
        }
        // The slice is not cleared after adding, so confirming twice adds it twice.
        action.getSetup().addSlices(slice);
        return true;
    }

    /** Drops the slice: a later confirm adds nothing. */
    @Override
    public void dismiss() {
        slice = null;
    }
}
