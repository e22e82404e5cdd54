/*
 * Validates an insert of arranger clips as new tracks by passing the group, clips, clip target,
 * group index and slot index to ClipLauncherOperations.checkInsertTracks. No clip source or match
 * flag is held, so only these five values and the validator reach the check.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.EditValidator;

/**
 * Inserts arranger clips as new tracks of a group.
 */
public class InsertTracksEdit extends com.drarovan.ramona.core.EditTransaction {
    private final GroupTrack group;

    private final List clips;

    private final ClipTarget clipTarget;

    private final int groupIndex;

    private final int slotIndex;

    public InsertTracksEdit(final GroupTrack group, final List clips, final ClipTarget clipTarget, final int groupIndex,
            final int slotIndex) {
        this.group = group;
        this.clips = clips;
        this.clipTarget = clipTarget;
        this.groupIndex = groupIndex;
        this.slotIndex = slotIndex;
    }

    @Override
    protected void validate(final EditValidator validator) {
        ClipLauncherOperations.checkInsertTracks(validator, group, clips, clipTarget, groupIndex, slotIndex);
    }
}
