/*
 * Holds static helpers only, and the private constructor stops instances. Every call makes a new
 * type object, so two lookups of one name give distinct instances.
 */
package unnamed;

/**
 * The Nitro types that source names without declaring them.
 */
public final class BuiltinTypes {
    private BuiltinTypes() {
    }

    /** @return the type of float literals and constants: f32 */
    public static NitroType defaultFloatType() {
        // Gives the same class that forName returns for f32, but as a new object on each call.
        return new Float32Type();
    }

    /** @return the built-in type of the name (i8 .. i64, u8 .. u64, f32, f64, bool, void) */
    public static NitroType forName(final String name) {
        // Names match exactly and case-sensitively; a null name makes the switch throw
        // NullPointerException, and an unlisted name such as I32 throws IllegalArgumentException.
        switch (name) {
            case "i8": return new Int8Type();
            case "i16": return new Int16Type();
            case "i32": return new Int32Type();
            case "i64": return new Int64Type();
            case "u8": return new UInt8Type();
            case "u16": return new UInt16Type();
            case "u32": return new UInt32Type();
            case "u64": return new UInt64Type();
            case "f32": return new Float32Type();
            case "f64": return new Float64Type();
            case "bool": return new BoolType();
            case "void": return new VoidType();
            default: throw new IllegalArgumentException("no built-in type " + name);
        }
    }
}
