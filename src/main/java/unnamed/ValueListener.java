/*
 * One callback that receives the event, then the new value, then the old value.
 */
package unnamed;

/**
 * Hears of a changed value: the event that names it, the new value and the old one.
 */
public interface ValueListener {
    void valueChanged(Object event, Object newValue, Object oldValue);
}
