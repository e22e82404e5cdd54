/*
 * Captures a clip move request at construction and replays it in resolve. resolve gives
 * ClipLauncherOperations the stored slots, origin, placement and track, plus the slot index and
 * match-tracks flag that PendingOperation keeps, and passes this operation last.
 */
package unnamed;

import java.util.List;

/**
 * A pending move of launcher slots to another slot row or track.
 */
public class MoveClipsOp extends PendingOperation {
    /**
     * A raw list of the selected slots, stored as the reference passed in, not copied.
     */
    private final List selectedClipSlots;

    private final LauncherSlot originSlot;

    private final ClipPlacement clipPlacement;

    private final TrackHandle track;

    public MoveClipsOp(final Project project, final List selectedClipSlots, final LauncherSlot originSlot,
            final ClipPlacement clipPlacement, final TrackHandle track, final int slotIndex, final boolean matchTracks) {
        super(project, slotIndex, matchTracks);
        this.selectedClipSlots = selectedClipSlots;
        this.originSlot = originSlot;
        this.clipPlacement = clipPlacement;
        this.track = track;
    }

    public TrackHandle getTrack() {
        return track;
    }

    public ClipPlacement getClipPlacement() {
        return clipPlacement;
    }

    /** Previews a copy: recording is only allowed for copies. */
    @Override
    protected void resolve() throws UnmappableException {
        // An UnmappableException thrown by the move passes unchanged to the caller of resolve.
        ClipLauncherOperations.moveClipsRecorded(getProject(), selectedClipSlots, originSlot, clipPlacement, track,
                slotIndex, true, isMatchTracks(), this);
    }
}
