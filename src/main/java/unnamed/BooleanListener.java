/*
 * A single callback that receives the reference, then the new value, then the old value.
 */
package unnamed;

/**
 * Hears of a changed boolean value: the reference that names it, the new value and the old one.
 */
public interface BooleanListener {
    void valueChanged(Object reference, boolean newValue, boolean oldValue);
}
