/*
 * Lists the kinds of track a controller can make; INSTRUMENT is the only one.
 */
package unnamed;

/**
 * The kind of a track that a controller makes.
 */
public enum TrackType {
    INSTRUMENT
}
