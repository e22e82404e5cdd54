/*
 * Passes the name i64 and 8, its width in bytes, to ScalarType.
 */
package unnamed;

/**
 * The Nitro signed 64-bit integer type (i64).
 */
public class Int64Type extends ScalarType {
    public Int64Type() {
        super("i64", 8);
    }
}
