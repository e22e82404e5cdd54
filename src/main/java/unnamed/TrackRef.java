/*
 * A reference that returns a track's Value on request.
 */
package unnamed;

/**
 * A reference to a track, which gives the track's value.
 */
public interface TrackRef {
    Value getValue();
}
