/*
 * Builds every lookup on getItems alone. The time lookups call the binary searches of EventLists,
 * so getItems must return the items sorted by start.
 */
package unnamed;

import java.util.List;

/**
 * The items of a lane in time order, and the lookups by index and by time that work on them.
 */
public interface EventList {
    /** @return the items, in the order of their starts */
    List getItems();

    default int size() {
        return getItems().size();
    }

    default Object get(final int index) {
        return getItems().get(index);
    }

    /** @return the index of the item, or a negative number when it is not in the list */
    default int indexOf(final LaneItem item) {
        // List.indexOf compares with equals and gives -1 on a miss.
        return getItems().indexOf(item);
    }

    /** @return the last item that starts before the time, or null */
    default Object findBefore(final double time) {
        // Before and after are strict here, so neither method returns an item that starts exactly
        // at the time.
        return EventLists.findBefore(getItems(), time);
    }

    /** @return the first item that starts after the time, or null */
    default Object findAfter(final double time) {
        return EventLists.findAfter(getItems(), time);
    }
}
