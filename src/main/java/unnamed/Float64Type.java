/*
 * Defines the f64 scalar type by passing "double" and 8 to ScalarType.
 */
package unnamed;

/**
 * The Nitro 64-bit floating-point type (f64).
 */
public class Float64Type extends ScalarType {
    public Float64Type() {
        super("double", 8);
    }
}
