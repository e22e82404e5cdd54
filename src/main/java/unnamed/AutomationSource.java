/*
 * Adds an active flag to the model and view handles it combines.
 */
package unnamed;

/**
 * What an automation lane automates: the model and view it shows, active or not.
 */
public interface AutomationSource extends ModelHandle, ViewHandle {
    boolean isActive();
}
