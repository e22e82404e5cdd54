/*
 * Holds a pending drop of clips onto a launcher track. When resolved, it asks
 * ClipLauncherOperations.insertClipsResolved to carry the drop out, using the project, slot index
 * and match-tracks flag kept by PendingOperation together with its own clips, target, source and
 * track.
 */
package unnamed;

import java.util.List;

/**
 * A pending drop of arranger clips onto a track of the launcher.
 */
public class InsertClipsOp extends PendingOperation {
    private final List clips;

    private final ClipTarget clipTarget;

    private final ClipSource clipSource;

    private final TrackHandle track;

    public InsertClipsOp(final Project project, final List clips, final ClipTarget clipTarget, final ClipSource clipSource,
            final TrackHandle track, final int slotIndex, final boolean matchTracks) {
        super(project, slotIndex, matchTracks);
        this.clips = clips;
        this.clipTarget = clipTarget;
        this.clipSource = clipSource;
        this.track = track;
    }

    public TrackHandle getTrack() {
        return track;
    }

    public ClipSource getClipSource() {
        return clipSource;
    }

    /**
     * Passes null as the listener argument and this operation as the last argument. slotIndex is
     * read from the inherited field, and an UnmappableException from the call propagates
     * unchanged.
     */
    @Override
    protected void resolve() throws UnmappableException {
        ClipLauncherOperations.insertClipsResolved(getProject(), clips, clipTarget, clipSource, track, slotIndex,
                isMatchTracks(), null, this);
    }
}
