/*
 * Keeps listeners in an ArrayList, allows duplicates, and notifies them in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one boolean value, in the order they were added.
 */
public class BooleanListeners {
    private final List<BooleanListener> listeners = new ArrayList<>();

    public void addListener(final BooleanListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final BooleanListener listener) {
        // When a listener was added twice, only its first occurrence is removed.
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    /** Tells each listener, in order, of the reference with the new value and then the old one. */
    public void fireValueChanged(final Object reference, final boolean newValue, final boolean oldValue) {
        // Iterates over a copy, so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException; such changes apply from the next
        // notification.
        for (final BooleanListener listener : new ArrayList<>(listeners)) {
            listener.valueChanged(reference, newValue, oldValue);
        }
    }
}
