/*
 * An immutable TimeView bound to one track, which is fixed at construction and exposed through
 * getTrack.
 */
package unnamed;

/**
 * Shows a container's events in the time of its track.
 */
public final class TrackTimeView implements TimeView {
    private final Track track;

    public TrackTimeView(final Track track) {
        this.track = track;
    }

    public Track getTrack() {
        return track;
    }
}
