/*
 * Validates an insert of an arranger time selection by passing the track, slot index, clips and
 * target track to ClipLauncherOperations.checkTimeSelection. Unlike InsertTimeSelectionOp, it
 * holds no start, end or clip source, so none of those reach the check from here.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.EditValidator;

/**
 * Inserts an arranger time selection into the launcher.
 */
public class InsertTimeSelectionEdit extends com.drarovan.ramona.core.EditTransaction {
    private final TrackHandle track;

    private final int slotIndex;

    private final List clips;

    private final TrackHandle targetTrack;

    public InsertTimeSelectionEdit(final TrackHandle track, final int slotIndex, final List clips,
            final TrackHandle targetTrack) {
        this.track = track;
        this.slotIndex = slotIndex;
        this.clips = clips;
        this.targetTrack = targetTrack;
    }

    @Override
    protected void validate(final EditValidator validator) {
        ClipLauncherOperations.checkTimeSelection(validator, track, slotIndex, clips, targetTrack);
    }
}
