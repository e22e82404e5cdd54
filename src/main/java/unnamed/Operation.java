/*
 * A pending operation can be retargeted to another slot row with setSlotIndex and then previewed.
 * preview fails when the operation cannot be mapped.
 */
package unnamed;

/**
 * An operation pending on a project, such as a drop being dragged: it can be moved to another slot
 * row, and previewed.
 */
public interface Operation {
    void setSlotIndex(int slotIndex);

    /** Works out what the operation would do, recording it instead of doing it. */
    void preview() throws UnmappableException;
}
