/*
 * Keeps ValueListeners in insertion order and notifies them, with a per-thread counter, shared by
 * all instances, showing that a notification is running.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one value, in the order they were added.
 */
public class ValueChangeSupport {
    /**
     * A one-element array, so the count changes in place; nesting raises it past 1, e.g. a
     * listener that fires another change takes it to 2, then back to 1, then 0.
     */
    private static final ThreadLocal<int[]> notifying = ThreadLocal.withInitial(() -> new int[1]);

    private final List<ValueListener> listeners = new ArrayList<>();

    /** @return whether listeners are being told of a change on this thread */
    public static boolean isNotifying() {
        return notifying.get()[0] > 0;
    }

    public void addListener(final ValueListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final ValueListener listener) {
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public boolean hasListeners() {
        return getListenerCount() > 0;
    }

    /** Tells each listener, in order, of the event with the new value and then the old one. */
    public <T> void fireValueChanged(final Object event, final T newValue, final T oldValue) {
        notifying.get()[0]++;
        try {
            // Iterates a copy, so listeners may add or remove listeners while being told; those
            // changes take effect from the next fire.
            for (final ValueListener listener : new ArrayList<>(listeners)) {
                listener.valueChanged(event, newValue, oldValue);
            }
        } finally {
            // Restores the count even when a listener throws; the exception still stops the
            // remaining listeners.
            notifying.get()[0]--;
        }
    }
}
