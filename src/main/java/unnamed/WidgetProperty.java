/*
 * Holds one value and tells ValueListeners of changes through a ValueChangeSupport; set fires only
 * on a real change, and follow ties this property to another one.
 */
package unnamed;

import java.util.Objects;

/**
 * An observable value of a widget or of a model object that a widget shows. Its listeners hear of
 * each real change with (event, new value, old value); the event is the property itself.
 */
public class WidgetProperty {
    private final ValueChangeSupport listeners = new ValueChangeSupport();
    private Object value;

    public WidgetProperty(final Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    /** Sets the value; listeners hear of it only when it differs from the current one. */
    public void set(final Object value) {
        final Object old = this.value;
        // Objects.equals treats two nulls as equal, so setting null over null fires nothing;
        // set("a") followed by set("a") fires once.
        if (!Objects.equals(old, value)) {
            // The value is stored before firing, so a listener that calls get sees the new value.
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }

    public void addListener(final ValueListener listener) {
        listeners.addListener(listener);
    }

    /** Takes the source's value now and each time it changes. */
    public void follow(final WidgetProperty source) {
        set(source.get());
        // Each follow call adds one more listener to the source, and each change goes through set,
        // so an equal value fires nothing here.
        source.addListener((event, newValue, oldValue) -> set(newValue));
    }
}
