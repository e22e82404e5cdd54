package unnamed;

/**
 * The value that a Nitro constant or struct member starts with: a literal or the zero value of a type.
 */
public interface Initializer {
    /** @return the value as an LLVM IR constant of the type; TypeCheckException when it does not fit the type */
    String toIr(NitroType type) throws TypeCheckException;
}
