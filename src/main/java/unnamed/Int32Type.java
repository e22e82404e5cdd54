/*
 * Passes the name i32 and 4, its width in bytes, to ScalarType.
 */
package unnamed;

/**
 * The Nitro signed 32-bit integer type (i32).
 */
public class Int32Type extends ScalarType {
    public Int32Type() {
        super("i32", 4);
    }
}
