/*
 * Indexes a track's clip slots from 0 to size() - 1, one per scene; getOverflow reaches the slots
 * past that range by their distance beyond the last.
 */
package unnamed;

/**
 * The clip slots of a track, one per scene, and the overflow slots past them.
 */
public interface SlotList {
    int size();

    ClipSlot get(int index);

    /** @return the overflow slot that far past the last slot */
    ClipSlot getOverflow(int index);
}
