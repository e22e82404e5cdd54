/*
 * Pairs the filled slots with the slot to focus. Both are stored as given, and getSlots returns
 * the same collection object, so callers share it.
 */
package unnamed;

import java.util.Collection;

/**
 * What an insert or move of clips filled: its slots and the slot to focus.
 */
public class InsertResult {
    private final Collection slots;

    private final LauncherSlot focusSlot;

    public InsertResult(final Collection slots, final LauncherSlot focusSlot) {
        this.slots = slots;
        this.focusSlot = focusSlot;
    }

    public Collection getSlots() {
        return slots;
    }

    public LauncherSlot getFocusSlot() {
        return focusSlot;
    }
}
