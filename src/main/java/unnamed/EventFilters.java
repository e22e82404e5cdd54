/*
 * Shares one filter that accepts every event, so all() returns the same instance on each call.
 */
package unnamed;

/**
 * The filters that select events.
 */
public final class EventFilters {
    private static final Filter ALL = event -> true;

    private EventFilters() {
    }

    /** @return the filter that accepts every event */
    public static Filter all() {
        return ALL;
    }
}
