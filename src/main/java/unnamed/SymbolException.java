/*
 * Checked exception with only a message; callers must catch or declare it.
 */
package unnamed;

/**
 * A Nitro runtime symbol is already taken by another declaration.
 */
public class SymbolException extends Exception {
    public SymbolException(final String message) {
        super(message);
    }
}
