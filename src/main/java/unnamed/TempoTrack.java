package unnamed;

/**
 * The tempo track of a project.
 */
public interface TempoTrack {
    /** Takes the tempo changes of the event for the slot row. */
    void importTempo(TempoEvent event, int slotIndex);
}
