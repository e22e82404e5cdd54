/*
 * Holds a pending drop of arranger clips as new tracks of a group and resolves it through
 * ClipLauncherOperations.insertTrackClipsResolved. The project comes from the group in the super
 * call, so the group must not be null.
 */
package unnamed;

import java.util.List;

/**
 * A pending drop of arranger clips as new tracks at the end of a group.
 */
public class InsertTrackClipsOp extends PendingOperation {
    private final GroupTrack group;

    private final List clips;

    private final ClipTarget clipTarget;

    private final ClipSource clipSource;

    public InsertTrackClipsOp(final GroupTrack group, final List clips, final ClipTarget clipTarget,
            final ClipSource clipSource, final int slotIndex, final boolean matchTracks) {
        super(group.getProject(), slotIndex, matchTracks);
        this.group = group;
        this.clips = clips;
        this.clipTarget = clipTarget;
        this.clipSource = clipSource;
    }

    public GroupTrack getGroup() {
        return group;
    }

    public ClipTarget getClipTarget() {
        return clipTarget;
    }

    public ClipSource getClipSource() {
        return clipSource;
    }

    @Override
    protected void resolve() throws UnmappableException {
        // The child count is read when resolve runs, not at construction, so the new tracks land
        // after the group's current last child; for example, a group with 3 children gives index
        // 3. Null is passed as the listener argument.
        ClipLauncherOperations.insertTrackClipsResolved(getProject(), group, clips, clipTarget, clipSource,
                group.getChildCount(), slotIndex, isMatchTracks(), null, this);
    }
}
