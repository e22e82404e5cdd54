package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one value, in the order they were added.
 */
public class ValueChangeSupport {
    private final List<ValueListener> listeners = new ArrayList<>();

    public void addListener(final ValueListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final ValueListener listener) {
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    /** Tells each listener, in order, of the event with the new value and then the old one. */
    public void fireValueChanged(final Object event, final Object newValue, final Object oldValue) {
        for (final ValueListener listener : new ArrayList<>(listeners)) {
            listener.valueChanged(event, newValue, oldValue);
        }
    }
}
