/*
 * An Initializer whose toIr yields the zeroinitializer literal only for the exact type it was
 * built with.
 */
package unnamed;

/**
 * The value of one type with every byte zero (LLVM's zeroinitializer).
 */
public class ZeroInitializer implements Initializer {
    private final NitroType type;

    public ZeroInitializer(final NitroType type) {
        this.type = type;
    }

    @Override
    public String toIr(final NitroType target) throws TypeCheckException {
        // The check compares references, so an equal but distinct NitroType instance is rejected
        // with a TypeCheckException.
        if (target != type) {
            throw new TypeCheckException("the zero value of " + type.getIrName() + " does not fit " + target.getIrName());
        }
        return "zeroinitializer";
    }
}
