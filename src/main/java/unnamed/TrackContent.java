/*
 * Content that reports its track layout and is notified when its owning track changes or detaches.
 */
package unnamed;

/**
 * The content of a track: laid out as the track is, and told when its owning track changes or lets
 * it go.
 */
public interface TrackContent {
    TrackLayout getTrackLayout();

    void onOwnerChanged(Track track);

    void onOwnerDetached(Track track);
}
