/*
 * Ties an automation lane to a confirmation and a dismissed flag. confirm hands the title to the
 * editor, which must be an AutomationEditor or the cast throws, and returns its answer; dismiss
 * sets the flag that isDismissed reads, and nothing clears it.
 */
package unnamed;

import com.drarovan.ramona.core.EditAction;

/**
 * Asks whether the project tempo is to be applied to an automation lane; dismissed once done.
 */
public class ApplyTempoDialog implements EditAction {
    private final AutomationLane lane;
    private boolean dismissed;

    public ApplyTempoDialog(final AutomationLane lane) {
        this.lane = lane;
    }

    public AutomationLane getLane() {
        return lane;
    }

    @Override
    public boolean confirm(final Object editor, final String title) {
        return ((AutomationEditor) editor).confirm(title);
    }

    @Override
    public void dismiss() {
        dismissed = true;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
