/*
 * Passes each fired object both as the change and as its added value, with null as the removed
 * value.
 */
package unnamed;

/**
 * The listeners of an object's events, in the order they were added; each hears an event as its
 * new value, with no old one.
 */
public class EventDispatcher extends ValueChangeSupport {
    public void fireEvent(final Object event) {
        fireValueChanged(event, event, null);
    }
}
