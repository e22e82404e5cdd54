/*
 * Reports whether the marker is set and its start position.
 */
package unnamed;

/**
 * The cue marker of an arrangement's timeline, where playback is cued when it is set.
 */
public interface CueMarker {
    boolean isSet();

    double getStart();
}
