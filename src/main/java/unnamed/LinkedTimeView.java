/*
 * Keeps the owning Track given at construction and returns it; the field is final, so the owner
 * never changes.
 */
package unnamed;

/**
 * Shows a linked container's events in the time of its owning track.
 */
public final class LinkedTimeView implements TimeView {
    private final Track owner;

    public LinkedTimeView(final Track owner) {
        this.owner = owner;
    }

    public Track getOwner() {
        return owner;
    }
}
