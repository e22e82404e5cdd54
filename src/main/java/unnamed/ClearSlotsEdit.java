/*
 * Builds an edit transaction whose validation hands the slots to the clip launcher's clear check.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.EditValidator;

/**
 * Clears launcher slots.
 */
public class ClearSlotsEdit extends com.drarovan.ramona.core.EditTransaction {
    private final List slots;

    public ClearSlotsEdit(final List slots) {
        // The list is kept by reference, so any change made to it before validation is what gets
        // checked.
        this.slots = slots;
    }

    @Override
    protected void validate(final EditValidator validator) {
        ClipLauncherOperations.checkClearSlots(validator, slots);
    }
}
