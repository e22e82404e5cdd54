/*
 * Keeps the last assigned value, null until the first call to assign; subclasses write it and
 * anyone reads it.
 */
package unnamed;

/**
 * Base of device values: holds the value last assigned.
 */
public abstract class DeviceValueBase {
    private Object value;

    protected void assign(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
