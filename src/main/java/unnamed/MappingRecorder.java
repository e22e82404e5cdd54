/*
 * Takes a window of slots through two setters and receives each clip placement through record,
 * with its track and slot.
 */
package unnamed;

/**
 * Records where clips would be placed, instead of placing them.
 */
public interface MappingRecorder extends MappingObserver {
    void setFirstSlot(int firstSlot);

    void setSlotCount(int slotCount);

    void record(DrumTrack track, int slotIndex, Clip clip);
}
