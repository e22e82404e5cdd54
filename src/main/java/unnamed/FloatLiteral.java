/*
 * Holds a double literal and renders it as an LLVM IR constant for a float or double type; any
 * other type is rejected with TypeCheckException.
 */
package unnamed;

/**
 * A Nitro floating-point literal; it fits f32 (rounded to float) and f64.
 */
public class FloatLiteral implements Initializer {
    private final double value;

    public FloatLiteral(final double value) {
        this.value = value;
    }

    /** LLVM IR writes both float and double constants as the hexadecimal bits of a double. */
    @Override
    public String toIr(final NitroType type) throws TypeCheckException {
        if (type instanceof Float32Type) {
            // Casting to float rounds the value to single precision first. Widening it back then
            // gives the double bits that the IR form needs for a float constant.
            return String.format("0x%016X", Double.doubleToRawLongBits((float) value));
        }
        if (type instanceof Float64Type) {
            return String.format("0x%016X", Double.doubleToRawLongBits(value));
        }
        throw new TypeCheckException("float " + value + " does not fit " + type.getIrName());
    }
}
