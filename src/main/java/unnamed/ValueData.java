/*
 * A mutable single-object slot: set replaces the held value, and get returns it, starting as null.
 */
package unnamed;

/**
 * The stored data of one property value: what a value is written into and read back from.
 */
public class ValueData {
    private Object value;

    public Object get() {
        return value;
    }

    public void set(final Object value) {
        this.value = value;
    }
}
