/*
 * An immutable pair of a child track and its int slot. TrackContainer fills the slot with the
 * child's list index.
 */
package unnamed;

/**
 * A child track at its slot in a track container.
 */
public class TrackEntry {
    private final ChildTrack track;
    private final int slot;

    public TrackEntry(final ChildTrack track, final int slot) {
        this.track = track;
        this.slot = slot;
    }

    public ChildTrack getTrack() {
        return track;
    }

    public int getSlot() {
        return slot;
    }
}
