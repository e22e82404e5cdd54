/*
 * Turns the null literal into IR only when the target type is a pointer or a reference; any other
 * type is a type error.
 */
package unnamed;

/**
 * The Nitro null literal; it fits pointer and reference types.
 */
public class NullLiteral implements Initializer {
    @Override
    public String toIr(final NitroType type) throws TypeCheckException {
        if (!(type instanceof PointerType) && !(type instanceof ReferenceType)) {
            // The message names the rejected type by its IR name.
            throw new TypeCheckException("null does not fit " + type.getIrName());
        }
        return "null";
    }
}
