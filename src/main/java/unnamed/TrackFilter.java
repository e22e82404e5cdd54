/*
 * A predicate over tracks. all() returns a filter that accepts every object, groups included.
 */
package unnamed;

/**
 * Decides which tracks a traversal takes.
 */
public interface TrackFilter {
    boolean accept(Object track);

    /** @return the filter that takes every track */
    static TrackFilter all() {
        return track -> true;
    }
}
