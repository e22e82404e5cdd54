/*
 * Picks the first match in list order from the full scans of EventLists, and passes content offset
 * questions to the arrangement.
 */
package unnamed;

import java.util.List;

/**
 * Lookups of single items in a lane's items, and of where arrangement time falls in content.
 */
public final class EventQueries {
    private EventQueries() {
    }

    /** @return the first item that ends at the time, or null */
    public static Object findEndingAt(final List items, final double time) {
        // Every item is scanned before the first match is taken, and ends are compared with exact
        // equality.
        final List found = EventLists.findEndingAt(items, time);
        return found.isEmpty() ? null : found.get(0);
    }

    /** @return the first item that starts at the time, or null */
    public static Object findStartingAt(final List items, final double time) {
        final List found = EventLists.findStartingAt(items, time);
        return found.isEmpty() ? null : found.get(0);
    }

    public static double toContentOffset(final Arrangement arrangement, final double time,
        final AudioEventContent content) {
        return arrangement.getContentOffset(time, content);
    }
}
