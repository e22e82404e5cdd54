/*
 * Captures every argument of a clip insert at construction. When run, it passes them unchanged to
 * ClipLauncherOperations.insertClipsGuarded, so the work happens on whichever thread calls run.
 * The fields are final, but targetSlots is kept by reference, so any change the caller makes to
 * that list before run is seen by the insert.
 */
package unnamed;

import java.util.List;

/**
 * Inserts arranger clips into the launcher once Deferrals runs it.
 */
public class InsertClipsAsyncOp implements Runnable {
    private final Project project;

    private final List targetSlots;

    private final ClipTarget clipTarget;

    private final ClipSource clipSource;

    private final TrackHandle sourceTrack;

    private final int sourceSlot;

    private final boolean matchTracks;

    private final ResultListener listener;

    public InsertClipsAsyncOp(final Project project, final List targetSlots, final ClipTarget clipTarget,
            final ClipSource clipSource, final TrackHandle sourceTrack, final int sourceSlot, final boolean matchTracks,
            final ResultListener listener) {
        this.project = project;
        this.targetSlots = targetSlots;
        this.clipTarget = clipTarget;
        this.clipSource = clipSource;
        this.sourceTrack = sourceTrack;
        this.sourceSlot = sourceSlot;
        this.matchTracks = matchTracks;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Each call of run repeats this call with the same captured values.
        ClipLauncherOperations.insertClipsGuarded(project, targetSlots, clipTarget, clipSource, sourceTrack,
                sourceSlot, matchTracks, listener);
    }
}
