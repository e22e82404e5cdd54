/*
 * Has a single constant, so every mode value is SELECTION or null.
 */
package unnamed;

/**
 * What the user is doing with the pointer.
 */
public enum InteractionMode {
    SELECTION
}
