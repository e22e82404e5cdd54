/*
 * Keeps listeners per list and sends add and remove notices only to the listeners of the list that
 * changed. Firing iterates over a copy, so a listener may add or remove listeners during a notice;
 * such changes take effect from the next fire. Removing the last listener of a list drops that
 * list's entry, so isEmpty reports whether any listener remains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ListReference;

/**
 * The listeners of an object's lists, each kept under the reference of its list, in the order
 * they were added.
 */
public class ListChangeSupport {
    /**
     * Lookup uses ListReference's equals and hashCode; a listener added twice is held twice and
     * told twice.
     */
    private final Map<ListReference, List<ListChangeListener>> listeners = new LinkedHashMap<>();

    public void addListener(final ListReference list, final ListChangeListener listener) {
        listeners.computeIfAbsent(list, key -> new ArrayList<>()).add(listener);
    }

    public void removeListener(final ListReference list, final ListChangeListener listener) {
        final List<ListChangeListener> forList = listeners.get(list);
        if (forList != null) {
            // List.remove drops only the first equal listener, so a listener added twice needs two
            // removals.
            forList.remove(listener);
            // Dropping the empty list keeps isEmpty accurate once every listener is gone.
            if (forList.isEmpty())
                listeners.remove(list);
        }
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    public void fireElementsAdded(final ListReference list, final int index, final int count) {
        for (final ListChangeListener listener : copy(list)) {
            listener.elementsAdded(list, index, count);
        }
    }

    /** Tells the listeners before the elements leave the list. */
    public void fireElementsRemoved(final ListReference list, final int index, final int count) {
        for (final ListChangeListener listener : copy(list)) {
            listener.elementsRemoved(list, index, count);
        }
    }

    private List<ListChangeListener> copy(final ListReference list) {
        final List<ListChangeListener> forList = listeners.get(list);
        // A list with no listeners yields a new empty list, so firing for it does nothing.
        return forList == null ? new ArrayList<>() : new ArrayList<>(forList);
    }
}
