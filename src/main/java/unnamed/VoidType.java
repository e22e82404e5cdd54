/*
 * A ScalarType whose constructor always passes the name "void" and 0.
 */
package unnamed;

/**
 * The Nitro type of no value (void).
 */
public class VoidType extends ScalarType {
    public VoidType() {
        super("void", 0);
    }
}
