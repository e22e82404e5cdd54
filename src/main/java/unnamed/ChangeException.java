/*
 * A checked exception; commit throws it with the invariant failure as cause.
 */
package unnamed;

/**
 * A change that cannot be committed.
 */
public class ChangeException extends Exception {
    public ChangeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
