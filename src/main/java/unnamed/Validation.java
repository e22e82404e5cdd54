/*
 * Compares by identity with VALID, so any other state, including null, gives false.
 */
package unnamed;

/**
 * Tells whether the state that a created object reports is valid.
 */
public final class Validation {
    private Validation() {
    }

    public static boolean isValid(final Object state) {
        return state == ValidationState.VALID;
    }
}
