/*
 * A widget shown for the identity key, with the given height passed as its "height" attribute.
 */
package unnamed;

/**
 * The strip of the given height that identifies a track by its identity key.
 */
public class TrackIdentity extends Widget {
    public static TrackIdentity create(final long height, final Object identityKey) {
        return showing(new TrackIdentity(), identityKey, "height", height);
    }
}
