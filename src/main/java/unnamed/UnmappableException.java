/*
 * Checked exception with one fixed message and no cause; the constructor takes no arguments.
 */
package unnamed;

/**
 * Thrown when the tracks of a selection cannot be mapped onto a destination.
 */
public class UnmappableException extends Exception {
    public UnmappableException() {
        super("the selection cannot be mapped there");
    }
}
