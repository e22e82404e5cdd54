/*
 * Captures a track insert and, when run, forwards every captured value unchanged to
 * ClipLauncherOperations.insertTracksGuarded, with the listener last. Unlike InsertTrackClipsOp,
 * the group index is fixed by the caller at construction instead of being read from the group when
 * the work runs, so a group that grows before run keeps the earlier index.
 */
package unnamed;

import java.util.List;

/**
 * Inserts arranger clips as new tracks of a group once Deferrals runs it.
 */
public class InsertTracksAsyncOp implements Runnable {
    private final Project project;

    private final GroupTrack group;

    private final List clips;

    private final ClipTarget clipTarget;

    private final ClipSource clipSource;

    private final int groupIndex;

    private final int slotIndex;

    private final boolean matchTracks;

    private final ResultListener listener;

    public InsertTracksAsyncOp(final Project project, final GroupTrack group, final List clips,
            final ClipTarget clipTarget, final ClipSource clipSource, final int groupIndex, final int slotIndex,
            final boolean matchTracks, final ResultListener listener) {
        this.project = project;
        this.group = group;
        this.clips = clips;
        this.clipTarget = clipTarget;
        this.clipSource = clipSource;
        this.groupIndex = groupIndex;
        this.slotIndex = slotIndex;
        this.matchTracks = matchTracks;
        this.listener = listener;
    }

    @Override
    public void run() {
        ClipLauncherOperations.insertTracksGuarded(project, group, clips, clipTarget, clipSource, groupIndex,
                slotIndex, matchTracks, listener);
    }
}
