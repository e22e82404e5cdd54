/*
 * A checked exception carrying only a message, so callers must catch or declare it.
 */
package unnamed;

/**
 * A Nitro name or type could not be resolved.
 */
public class ResolutionException extends Exception {
    public ResolutionException(final String message) {
        super(message);
    }
}
