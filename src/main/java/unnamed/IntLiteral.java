/*
 * Turns a stored long into IR constant text, choosing the form by target type.
 */
package unnamed;

/**
 * A Nitro integer literal. It fits integer and bool types, and floating-point types as the equal float.
 */
public class IntLiteral implements Initializer {
    private final long value;

    public IntLiteral(final long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public String toIr(final NitroType type) throws TypeCheckException {
        // Float targets are delegated to a FloatLiteral built from the same value, so they get the
        // float form and not plain digits.
        if (type instanceof Float32Type || type instanceof Float64Type) {
            return new FloatLiteral(value).toIr(type);
        }
        // Rejects non-scalar types and void with a message naming the value and the type's IR
        // name.
        if (!(type instanceof ScalarType) || type instanceof VoidType) {
            throw new TypeCheckException("integer " + value + " does not fit " + type.getIrName());
        }
        // Any other scalar gets the plain decimal text, so -5 gives "-5".
        return Long.toString(value);
    }
}
