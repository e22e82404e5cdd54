/*
 * A checked exception that carries only a message and no cause.
 */
package unnamed;

/**
 * A Nitro declaration is already bound to another runtime.
 */
public class BindingException extends Exception {
    public BindingException(final String message) {
        super(message);
    }
}
