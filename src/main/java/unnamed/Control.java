/*
 * Adds to ControlRef the call that attaches a control, under a key, to the settings that own it.
 */
package unnamed;

/**
 * A control of theme settings, attached to the settings that hold it strongly.
 */
public interface Control extends ControlRef {
    void attachTo(Object key, Object owner);
}
