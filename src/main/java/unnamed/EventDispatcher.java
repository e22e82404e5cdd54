package unnamed;

/**
 * The event listeners of one object, in the order they were added. Each listener hears an event
 * as its event and its new value, with no old value.
 */
public class EventDispatcher extends ValueChangeSupport {
    public void fireEvent(final Object event) {
        fireValueChanged(event, event, null);
    }
}
