/*
 * Declares adding events to a cache, one at a time or as a raw collection.
 */
package unnamed;

/**
 * A cache of events.
 */
public interface EventCache {
    void add(Event event);

    void addAll(java.util.Collection events);
}
