/*
 * Represents a named constant that is registered with a NitroRuntime and turned into an LLVM IR
 * constant. attach records the runtime and adds the constant to it. resolveType needs that runtime
 * to check that a struct-typed constant's declaration is the one installed. evaluate fills the
 * value from the initializer. Calls should go attach, then resolveType, then evaluate; getValue
 * stays null until evaluate succeeds.
 */
package unnamed;

/**
 * A named Nitro constant that every compiled unit sees once it is attached to the runtime. Its
 * value, the LLVM IR constant of its initializer, is known once evaluated.
 */
public class GlobalConstant {
    private final NitroType type;
    private final String name;
    private final Initializer initializer;
    private NitroRuntime runtime;
    private String value;

    public GlobalConstant(final NitroType type, final String name, final Initializer initializer) {
        this.type = type;
        this.name = name;
        this.initializer = initializer;
    }

    public String getName() {
        return name;
    }

    public NitroType getType() {
        return type;
    }

    /** @return the value as an LLVM IR constant, or null before evaluate() */
    public String getValue() {
        return value;
    }

    public void attach(final NitroRuntime nitroRuntime) {
        runtime = nitroRuntime;
        nitroRuntime.addConstant(this);
    }

    /** Needs the runtime: a struct-typed constant's struct must be installed in it. */
    public void resolveType() throws ResolutionException {
        if (runtime == null) {
            throw new ResolutionException("constant " + name + " is not attached to a runtime");
        }
        // Compares by identity, so a different declaration object with the same name still fails
        // the check.
        if (type instanceof StructType
                && runtime.findStruct(((StructType) type).getDeclaration().getName()) != ((StructType) type).getDeclaration()) {
            throw new ResolutionException("the struct type of constant " + name + " is not installed");
        }
    }

    public void evaluate() throws TypeCheckException {
        // If toIr throws, value keeps whatever it held before.
        value = initializer.toIr(type);
    }
}
