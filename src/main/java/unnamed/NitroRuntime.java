/*
 * Keeps three name-keyed tables beside the context layout. Functions refuse to bind a symbol to a
 * different declaration, while a constant or struct with a repeated name replaces the earlier
 * entry. Lookups return null for unknown names.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What compiled Nitro code runs against: the layout of its execution context, and the functions
 * (by symbol), constants and structs (by name) bound to it.
 */
public class NitroRuntime {
    private final List<StructMember> contextLayout;
    private final Map<String, FunctionDeclaration> functions = new HashMap<>();
    private final Map<String, GlobalConstant> constants = new HashMap<>();
    private final Map<String, StructDeclaration> structs = new HashMap<>();

    public NitroRuntime(final List<StructMember> contextLayout) {
        // The list is stored as passed, so later changes the caller makes to it show through
        // getContextLayout.
        this.contextLayout = contextLayout;
    }

    /** @return the fields of the execution context struct, in order */
    public List<StructMember> getContextLayout() {
        return contextLayout;
    }

    public void addFunction(final FunctionDeclaration function) throws SymbolException {
        // putIfAbsent returns any earlier binding. Re-adding the very same declaration passes, so
        // only a different object under a taken symbol throws, and the first binding stays.
        final FunctionDeclaration bound = functions.putIfAbsent(function.getSymbolName(), function);
        if (bound != null && bound != function) {
            throw new SymbolException("symbol " + function.getSymbolName() + " is already bound");
        }
    }

    public void addConstant(final GlobalConstant constant) {
        constants.put(constant.getName(), constant);
    }

    public void addStruct(final StructDeclaration struct) {
        structs.put(struct.getName(), struct);
    }

    public FunctionDeclaration findFunction(final String symbol) {
        return functions.get(symbol);
    }

    public GlobalConstant findConstant(final String name) {
        return constants.get(name);
    }

    public StructDeclaration findStruct(final String name) {
        return structs.get(name);
    }
}
