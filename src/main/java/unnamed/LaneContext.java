/*
 * Declares a single accessor, getTempoMap, for the tempo map of an edit's lane.
 */
package unnamed;

/**
 * The lane that an edit of an event is made in, with its tempo map.
 */
public interface LaneContext {
    TempoMap getTempoMap();
}
