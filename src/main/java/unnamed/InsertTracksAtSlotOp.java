/*
 * Holds a pending drop of launcher slots that become new tracks of a group, and resolves it
 * through ClipLauncherOperations.resolveTracksAtSlot. The project is passed in explicitly, unlike
 * the ops that take it from a track or group. The getters expose the group, origin slot and
 * placement, but not the slot list.
 */
package unnamed;

import java.util.List;

/**
 * A pending drop of launcher slots as new tracks at the end of a group.
 */
public class InsertTracksAtSlotOp extends PendingOperation {
    private final List clipSlots;

    private final LauncherSlot originSlot;

    private final ClipPlacement clipPlacement;

    private final GroupTrack group;

    public InsertTracksAtSlotOp(final Project project, final List clipSlots, final LauncherSlot originSlot,
            final ClipPlacement clipPlacement, final GroupTrack group, final int slotIndex, final boolean matchTracks) {
        super(project, slotIndex, matchTracks);
        this.clipSlots = clipSlots;
        this.originSlot = originSlot;
        this.clipPlacement = clipPlacement;
        this.group = group;
    }

    public GroupTrack getGroup() {
        return group;
    }

    public LauncherSlot getOriginSlot() {
        return originSlot;
    }

    public ClipPlacement getClipPlacement() {
        return clipPlacement;
    }

    /** Previews a copy: recording is only allowed for copies. */
    @Override
    protected void resolve() throws UnmappableException {
        // The group's child count at resolve time becomes the group index, so the new tracks
        // follow its last child; for example, 4 children gives index 4. Null goes in as the
        // listener argument.
        ClipLauncherOperations.resolveTracksAtSlot(getProject(), clipSlots, originSlot, clipPlacement, group,
                group.getChildCount(), slotIndex, true, isMatchTracks(), null, this);
    }
}
