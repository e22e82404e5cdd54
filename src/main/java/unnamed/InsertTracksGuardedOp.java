/*
 * Captures an insert of launcher slots as new tracks and, when run, forwards every captured value
 * to ClipLauncherOperations.insertTracksAtSlotGuarded in constructor order. Here the copy flag and
 * the group index come from the caller, whereas InsertTracksAtSlotOp fixes copy to true and reads
 * the index from the group's child count. The values are final and run only forwards them, so each
 * call of run repeats the same request with the same list object.
 */
package unnamed;

import java.util.List;

/**
 * Inserts launcher slots as new tracks of a group once Deferrals runs it.
 */
public class InsertTracksGuardedOp implements Runnable {
    private final Project project;

    private final GroupTrack group;

    private final List clipSlots;

    private final LauncherSlot originSlot;

    private final ClipPlacement clipPlacement;

    private final int groupIndex;

    private final int slotIndex;

    private final boolean copy;

    private final boolean matchTracks;

    private final ResultListener listener;

    public InsertTracksGuardedOp(final Project project, final GroupTrack group, final List clipSlots,
            final LauncherSlot originSlot, final ClipPlacement clipPlacement, final int groupIndex, final int slotIndex,
            final boolean copy, final boolean matchTracks, final ResultListener listener) {
        this.project = project;
        this.group = group;
        this.clipSlots = clipSlots;
        this.originSlot = originSlot;
        this.clipPlacement = clipPlacement;
        this.groupIndex = groupIndex;
        this.slotIndex = slotIndex;
        this.copy = copy;
        this.matchTracks = matchTracks;
        this.listener = listener;
    }

    @Override
    public void run() {
        ClipLauncherOperations.insertTracksAtSlotGuarded(project, group, clipSlots, originSlot, clipPlacement,
                groupIndex, slotIndex, copy, matchTracks, listener);
    }
}
