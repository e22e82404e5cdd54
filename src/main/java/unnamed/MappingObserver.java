/*
 * A single-method callback; its argument is the ControllerHost group concerned.
 */
package unnamed;

/**
 * Told when a mapping defers tracks into a group that is not loaded.
 */
public interface MappingObserver {
    void onGroupChanged(ControllerHost group);
}
