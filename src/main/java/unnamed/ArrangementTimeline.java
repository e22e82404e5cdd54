/*
 * Lets callers reach the cue marker of an arrangement timeline.
 */
package unnamed;

/**
 * The timeline of an arrangement, with its cue marker.
 */
public interface ArrangementTimeline {
    CueMarker getCueMarker();
}
