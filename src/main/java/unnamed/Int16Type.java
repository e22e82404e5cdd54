/*
 * Passes the name i16 and 2, its width in bytes, to ScalarType.
 */
package unnamed;

/**
 * The Nitro signed 16-bit integer type (i16).
 */
public class Int16Type extends ScalarType {
    public Int16Type() {
        super("i16", 2);
    }
}
