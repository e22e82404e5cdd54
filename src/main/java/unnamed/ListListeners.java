/*
 * Keeps every listener paired with its list in one flat list of Entry records. On fire it scans
 * all entries and calls those whose list equals the given one, in the order they were added.
 * Firing loops over a copy, so listeners may add or remove entries during a notice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ListRef;

/**
 * The listeners of lists, each added for one list and told, in the order they were added, of the
 * changes of that list.
 */
public class ListListeners {
    /** A listener and the list it was added for. */
    private record Entry(ListRef list, ListListener listener) {
    }

    private final List<Entry> entries = new ArrayList<>();

    public void addListener(final ListRef list, final ListListener listener) {
        entries.add(new Entry(list, listener));
    }

    /** Removes the listener once from the list's listeners. */
    public void removeListener(final ListRef list, final ListListener listener) {
        // Record equality compares both components with equals, so this removes the first entry
        // whose list and listener are equal; a listener added twice stays registered once.
        entries.remove(new Entry(list, listener));
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public void fireInserted(final ListRef list, final int index, final int count) {
        for (final Entry entry : new ArrayList<>(entries)) {
            // An entry added with a null list makes this call throw NullPointerException.
            if (entry.list().equals(list)) {
                entry.listener().inserted(list, index, count);
            }
        }
    }

    public void fireRemoved(final ListRef list, final int index, final int count) {
        for (final Entry entry : new ArrayList<>(entries)) {
            if (entry.list().equals(list)) {
                entry.listener().removed(list, index, count);
            }
        }
    }
}
