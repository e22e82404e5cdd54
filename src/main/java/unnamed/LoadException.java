/*
 * A checked exception that carries only its message, so callers must catch or declare it.
 */
package unnamed;

/**
 * A project file could not be loaded.
 */
public class LoadException extends Exception {
    public LoadException(final String message) {
        super(message);
    }
}
