/*
 * Registers the type with ScalarType under the name i1 with a size of 1.
 */
package unnamed;

/**
 * The Nitro truth value type (bool), one byte in memory.
 */
public class BoolType extends ScalarType {
    public BoolType() {
        super("i1", 1);
    }
}
