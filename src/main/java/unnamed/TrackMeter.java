/*
 * A meter widget shown for the given source, with the given height passed as its "height"
 * attribute.
 */
package unnamed;

/**
 * The level meter of a track, of the given height, fed by the track's meter source.
 */
public class TrackMeter extends Widget {
    public static TrackMeter create(final long height, final Object source) {
        return showing(new TrackMeter(), source, "height", height);
    }
}
