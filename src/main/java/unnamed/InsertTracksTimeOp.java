/*
 * Holds a pending drop of a time selection, from start to end on a source track, as new tracks
 * inserted into a group at insertIndex. It resolves the drop through
 * ClipLauncherOperations.insertTracksTimeSelectionResolved. The project comes from the group in
 * the super call, so the group must not be null.
 */
package unnamed;

import java.util.List;

/**
 * A pending drop of an arranger time selection as new tracks into a group.
 */
public class InsertTracksTimeOp extends PendingOperation {
    private final GroupTrack group;

    private final int insertIndex;

    private final List clips;

    private final TrackHandle track;

    private final double start;

    private final double end;

    private final ClipSource clipSource;

    public InsertTracksTimeOp(final GroupTrack group, final int insertIndex, final int slotIndex, final List clips,
            final TrackHandle track, final double start, final double end, final ClipSource clipSource,
            final boolean matchTracks) {
        super(group.getProject(), slotIndex, matchTracks);
        this.group = group;
        this.insertIndex = insertIndex;
        this.clips = clips;
        this.track = track;
        this.start = start;
        this.end = end;
        this.clipSource = clipSource;
    }

    public GroupTrack getGroup() {
        return group;
    }

    public int getInsertIndex() {
        return insertIndex;
    }

    public List getClips() {
        return clips;
    }

    public TrackHandle getTrack() {
        return track;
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
        // Unlike InsertTrackClipsOp, the position is the stored insertIndex, not the group's child
        // count. The argument order differs from the constructor's, with the clips and range
        // first. Null is passed as the listener argument.
        ClipLauncherOperations.insertTracksTimeSelectionResolved(getProject(), clips, track, start, end, clipSource,
                group, insertIndex, slotIndex, isMatchTracks(), null, this);
    }
}
