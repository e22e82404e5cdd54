/*
 * Names a struct declaration ExecutionContext and gives it the caller's member list, so the layout
 * is exactly what the caller passes.
 */
package unnamed;

import java.util.List;

/**
 * Builds the execution context struct that compiled Nitro code reaches through the constant EC.
 */
public final class ExecutionContexts {
    private ExecutionContexts() {
    }

    /** @return the struct "ExecutionContext" with the runtime's context fields */
    public static StructDeclaration createStruct(final List<StructMember> contextLayout) {
        return new StructDeclaration("ExecutionContext", contextLayout);
    }
}
