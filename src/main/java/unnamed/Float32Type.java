/*
 * Defines the f32 scalar type by passing "float" and 4 to ScalarType.
 */
package unnamed;

/**
 * The Nitro 32-bit floating-point type (f32).
 */
public class Float32Type extends ScalarType {
    public Float32Type() {
        super("float", 4);
    }
}
