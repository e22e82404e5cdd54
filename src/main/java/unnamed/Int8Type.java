/*
 * Passes the name i8 and 1, its width in bytes, to ScalarType.
 */
package unnamed;

/**
 * The Nitro signed 8-bit integer type (i8).
 */
public class Int8Type extends ScalarType {
    public Int8Type() {
        super("i8", 1);
    }
}
