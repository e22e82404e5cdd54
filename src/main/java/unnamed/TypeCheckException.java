/*
 * Checked exception that carries only a message, with no cause attached.
 */
package unnamed;

/**
 * A Nitro value does not fit the type it is given to.
 */
public class TypeCheckException extends Exception {
    public TypeCheckException(final String message) {
        super(message);
    }
}
