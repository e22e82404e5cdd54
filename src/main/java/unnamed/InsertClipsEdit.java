/*
 * Describes a clip insert as an edit transaction. Its validate step hands the validator, target
 * slots, clip target, source track and source slot to ClipLauncherOperations.checkInsertClips. It
 * holds no clip source, project or listener, so only where clips go and where they come from reach
 * the check.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.EditValidator;

/**
 * Inserts arranger clips into the launcher.
 */
public class InsertClipsEdit extends com.drarovan.ramona.core.EditTransaction {
    private final List targetSlots;

    private final ClipTarget clipTarget;

    private final TrackHandle sourceTrack;

    private final int sourceSlot;

    public InsertClipsEdit(final List targetSlots, final ClipTarget clipTarget, final TrackHandle sourceTrack,
            final int sourceSlot) {
        this.targetSlots = targetSlots;
        this.clipTarget = clipTarget;
        this.sourceTrack = sourceTrack;
        this.sourceSlot = sourceSlot;
    }

    @Override
    protected void validate(final EditValidator validator) {
        ClipLauncherOperations.checkInsertClips(validator, targetSlots, clipTarget, sourceTrack, sourceSlot);
    }
}
