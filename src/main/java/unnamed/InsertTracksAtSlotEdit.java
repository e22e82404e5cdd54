/*
 * Validates an insert of launcher slots as new tracks by handing the group, clip slots, origin
 * slot, group index, slot index and copy flag to ClipLauncherOperations.checkInsertTracksAtSlot.
 * The copy flag is passed through as given, whereas InsertTracksAtSlotOp always resolves with true
 * in that position.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.EditValidator;

/**
 * Inserts launcher slots as new tracks of a group.
 */
public class InsertTracksAtSlotEdit extends com.drarovan.ramona.core.EditTransaction {
    private final GroupTrack group;

    private final List clipSlots;

    private final LauncherSlot originSlot;

    private final int groupIndex;

    private final int slotIndex;

    private final boolean copy;

    public InsertTracksAtSlotEdit(final GroupTrack group, final List clipSlots, final LauncherSlot originSlot,
            final int groupIndex, final int slotIndex, final boolean copy) {
        this.group = group;
        this.clipSlots = clipSlots;
        this.originSlot = originSlot;
        this.groupIndex = groupIndex;
        this.slotIndex = slotIndex;
        this.copy = copy;
    }

    @Override
    protected void validate(final EditValidator validator) {
        ClipLauncherOperations.checkInsertTracksAtSlot(validator, group, clipSlots, originSlot, groupIndex, slotIndex,
                copy);
    }
}
