/*
 * Holds a pending drop of a time selection, from start to end on a source track, onto the
 * launcher, and resolves it through ClipLauncherOperations.insertTimeSelectionResolved. The slot
 * index and the match-tracks flag live in PendingOperation. The getters expose every stored value
 * except that flag, which isMatchTracks supplies.
 */
package unnamed;

import java.util.List;

/**
 * A pending drop of an arranger time selection onto a track of the launcher.
 */
public class InsertTimeSelectionOp extends PendingOperation {
    private final TrackHandle track;

    private final List clips;

    private final TrackHandle targetTrack;

    private final double start;

    private final double end;

    private final ClipSource clipSource;

    public InsertTimeSelectionOp(final TrackHandle track, final int slotIndex, final List clips,
            final TrackHandle targetTrack, final double start, final double end, final ClipSource clipSource,
            final boolean matchTracks) {
        // The super call must run before any field is set, so the project comes from the track
        // parameter, not the field, and a null track fails here.
        super(track.getProject(), slotIndex, matchTracks);
        this.track = track;
        this.clips = clips;
        this.targetTrack = targetTrack;
        this.start = start;
        this.end = end;
        this.clipSource = clipSource;
    }

    public TrackHandle getTrack() {
        return track;
    }

    public List getClips() {
        return clips;
    }

    public TrackHandle getTargetTrack() {
        return targetTrack;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public ClipSource getClipSource() {
        return clipSource;
    }

    @Override
    protected void resolve() throws UnmappableException {
        // Passes null as the listener argument and this operation last; start and end go through
        // as stored.
        ClipLauncherOperations.insertTimeSelectionResolved(getProject(), track, slotIndex, clips, targetTrack, start,
                end, clipSource, isMatchTracks(), null, this);
    }
}
