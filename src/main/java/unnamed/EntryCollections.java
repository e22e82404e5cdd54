/*
 * Finds the editor entries that fall in a region, and the entries added or removed between two
 * collections. Entries are matched by the item they show, not by entry identity. Every element
 * must be an EditorEntry, or a ClassCastException is thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Compares collections of editor entries by the items they show.
 */
public final class EntryCollections {
    private EntryCollections() {
    }

    /** @return the entries that lie in the region */
    public static List inRegion(final List entries, final Region area) {
        final List<Object> found = new ArrayList<>();
        for (final Object entry : entries) {
            if (area.contains((EditorEntry) entry)) {
                found.add(entry);
            }
        }
        return found;
    }

    /** @return the old entries whose item no new entry shows */
    public static Collection removed(final Collection oldEntries, final Collection newEntries) {
        return missing(oldEntries, newEntries);
    }

    /** @return the new entries whose item no old entry shows */
    public static Collection added(final Collection oldEntries, final Collection newEntries) {
        return missing(newEntries, oldEntries);
    }

    /**
     * Collects the items of others, then keeps the entries whose item is not among them, using
     * equals. Example: old entries show items A and B and new ones show B and C; removed gives the
     * A entry and added gives the C entry.
     */
    private static List<Object> missing(final Collection entries, final Collection others) {
        final List<Object> items = new ArrayList<>();
        for (final Object other : others) {
            items.add(((EditorEntry) other).getItem());
        }
        final List<Object> found = new ArrayList<>();
        for (final Object entry : entries) {
            if (!items.contains(((EditorEntry) entry).getItem())) {
                found.add(entry);
            }
        }
        return found;
    }
}
