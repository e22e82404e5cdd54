/*
 * Searches lists that callers keep sorted by start. The index and neighbour lookups binary-search
 * for an insertion point and so depend on that order. The collecting lookups scan every item, keep
 * list order and return new lists. A missing result is null, -1 or a negative insertion code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Lookups in lists of items ordered by their starts. An item lies at a time from its start,
 * included, to its end, excluded; an item is in a range when it overlaps it.
 */
public final class EventLists {
    private EventLists() {
    }

    /**
     * Every element must be a LaneItem; any other element throws ClassCastException.
     */
    private static LaneItem item(final List items, final int index) {
        return (LaneItem) items.get(index);
    }

    /**
     * @return where an item starting at the time goes: before the items that start at the same
     *         time when before is set, after them otherwise
     */
    public static int insertionIndex(final List items, final double time, final boolean before) {
        int low = 0;
        int high = items.size();
        while (low < high) {
            // The unsigned shift keeps the midpoint right even when low plus high overflows int.
            final int middle = (low + high) >>> 1;
            final double start = item(items, middle).getStart();
            // An equal start moves past the middle only when before is false. With starts 1,2,2,3
            // and time 2, before gives 1 and after gives 3; an empty list gives 0.
            if (start < time || !before && start == time) {
                low = middle + 1;
            } else {
                high = middle;
            }
        }
        return low;
    }

    /**
     * @return the index of the first item that starts at the time, or -(index + 1) where index is
     *         where such an item would go
     */
    public static int binarySearch(final List items, final double time) {
        final int index = insertionIndex(items, time, true);
        // With starts 1,2,2,3, time 2 gives 1. Time 2.5 has insertion point 3, whose start is 3,
        // so the result is -4. The plus one keeps a miss at index 0 negative.
        return index < items.size() && item(items, index).getStart() == time ? index : -(index + 1);
    }

    /** @return the index of the first item that lies at the time, or -1 */
    public static int indexAt(final List items, final double time) {
        // The scan stops at the first item that starts after the time, since every later one
        // starts later. With items 0 to 2 and 1 to 5, time 3 skips the first, whose end 2 is not
        // after 3, and returns 1.
        for (int i = 0; i < items.size() && item(items, i).getStart() <= time; i++) {
            if (item(items, i).getEnd() > time) {
                return i;
            }
        }
        return -1;
    }

    /** @return the first item that lies at the time, or null */
    public static Object findAt(final List items, final double time) {
        final int index = indexAt(items, time);
        return index < 0 ? null : items.get(index);
    }

    /** @return every item that lies at the time */
    public static List findAllAt(final List items, final double time) {
        final List found = new ArrayList();
        for (final Object item : items) {
            if (((LaneItem) item).getStart() <= time && ((LaneItem) item).getEnd() > time) {
                found.add(item);
            }
        }
        return found;
    }

    /** @return every item that starts before the time and ends after it */
    public static List findOverlapping(final List items, final double time) {
        final List found = new ArrayList();
        for (final Object item : items) {
            // Both tests are strict, so unlike findAllAt this leaves out an item that starts
            // exactly at the time.
            if (((LaneItem) item).getStart() < time && ((LaneItem) item).getEnd() > time) {
                found.add(item);
            }
        }
        return found;
    }

    public static Object findAtOrAfter(final List items, final double time) {
        // The insertion point placed before equal starts is the first item that starts at or after
        // the time.
        final int index = insertionIndex(items, time, true);
        return index < items.size() ? items.get(index) : null;
    }

    public static Object findAfter(final List items, final double time) {
        final int index = insertionIndex(items, time, false);
        return index < items.size() ? items.get(index) : null;
    }

    public static Object findBefore(final List items, final double time) {
        // With starts 1,2,2,3 and time 2, the insertion point is 1, so the item starting at 1 is
        // returned. findAtOrBefore uses point 3 and returns the second item starting at 2.
        final int index = insertionIndex(items, time, true);
        return index > 0 ? items.get(index - 1) : null;
    }

    public static Object findAtOrBefore(final List items, final double time) {
        final int index = insertionIndex(items, time, false);
        return index > 0 ? items.get(index - 1) : null;
    }

    /** @return every item that overlaps the range from start to end */
    public static List findInRange(final List items, final double start, final double end) {
        final List found = new ArrayList();
        for (final Object item : items) {
            // Items that only touch the range, ending at its start or starting at its end, are
            // left out.
            if (((LaneItem) item).getStart() < end && ((LaneItem) item).getEnd() > start) {
                found.add(item);
            }
        }
        return found;
    }

    public static List findStartingAt(final List items, final double time) {
        final List found = new ArrayList();
        for (final Object item : items) {
            // Starts are compared with exact double equality.
            if (((LaneItem) item).getStart() == time) {
                found.add(item);
            }
        }
        return found;
    }

    public static List findEndingAt(final List items, final double time) {
        final List found = new ArrayList();
        for (final Object item : items) {
            if (((LaneItem) item).getEnd() == time) {
                found.add(item);
            }
        }
        return found;
    }

    public static List findStartingAfter(final List items, final double time) {
        // The sublist is copied, so the result does not follow later changes to items.
        return new ArrayList(items.subList(insertionIndex(items, time, false), items.size()));
    }

    /**
     * Runs the action on each item that overlaps the range and that the filter accepts, over a copy
     * of the list so that the action may remove items. Items that reach over the start or the end
     * of the range count only when withStart or withEnd is set.
     */
    public static void forEachInRange(final List items, final double start, final double end, final boolean withStart,
        final boolean withEnd, final Filter filter, final Consumer action) {
        // findInRange returns a new list, so the action may remove from items. With a range from 2
        // to 6, an item from 1 to 4 counts only with withStart, and one from 5 to 8 only with
        // withEnd.
        for (final Object item : findInRange(items, start, end)) {
            final LaneItem laneItem = (LaneItem) item;
            if ((withStart || laneItem.getStart() >= start) && (withEnd || laneItem.getEnd() <= end)
                && filter.accepts(item)) {
                action.accept(item);
            }
        }
    }
}
