/*
 * Gives a holder's slots both as a Slot array and as a SlotInfo array.
 */
package unnamed;

/**
 * Something that holds slots.
 */
public interface SlotHolder {
    Slot[] getSlots();

    SlotInfo[] getSlotArray();
}
