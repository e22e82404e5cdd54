/*
 * Holds an immutable NitroType and name, set once by the constructor, and joins them into one IR
 * parameter string on request.
 */
package unnamed.nitro;

import unnamed.NitroType;

/**
 * A parameter of a Nitro function declaration: its type and name. (unnamed.Parameter is the
 * model's parameter views; NitroIntrinsics imports this one.)
 */
public class Parameter {
    private final NitroType type;
    private final String name;

    public Parameter(final NitroType type, final String name) {
        this.type = type;
        this.name = name;
    }

    /** @return the parameter as an LLVM IR declaration writes it, e.g. "i32 %line" */
    public String toIr() {
        // Builds the text by joining the type's IR name, a space, a percent sign and the name
        // exactly as given, with no validation.
        return type.getIrName() + " %" + name;
    }
}
