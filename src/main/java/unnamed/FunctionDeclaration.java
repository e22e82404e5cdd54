/*
 * Describes a function for the runtime. It keeps the name, result type, parameters, body and
 * export flag, plus a symbol name that starts as the name and can be changed. emitDeclaration
 * writes the IR declare line from the current symbol, so setSymbolName must come before it to take
 * effect. bind registers the declaration with a NitroRuntime and records that runtime, refusing
 * any different runtime afterwards.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.nitro.Parameter;

/**
 * A Nitro function: name, result type, parameters, body source (null for one that the runtime
 * supplies) and the runtime symbol it is bound to, which is its name unless set.
 */
public class FunctionDeclaration {
    private final String name;
    private final NitroType returnType;
    private final List<Parameter> parameters;
    private final String body;
    private final boolean exported;
    /**
     * This field is not final: it starts equal to name and is what both emitDeclaration and the
     * BindingException message use.
     */
    private String symbolName;
    /**
     * Null until the first successful bind; after that only the same runtime passes the check in
     * bind.
     */
    private NitroRuntime runtime;

    public FunctionDeclaration(final String name, final NitroType returnType, final List<Parameter> parameters,
            final String body, final boolean exported) {
        this.name = name;
        this.returnType = returnType;
        this.parameters = parameters;
        this.body = body;
        this.exported = exported;
        this.symbolName = name;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(final String symbolName) {
        this.symbolName = symbolName;
    }

    /** Writes "declare <result> @<symbol>(<type> %<name>, ...)". */
    public void emitDeclaration(final IrWriter writer) throws IOException {
        // Each parameter is rendered by Parameter.toIr and the results are joined with ", "; with
        // no parameters the line ends in "()".
        writer.writeDeclaration(returnType.getIrName() + " @" + symbolName + "("
            + parameters.stream().map(Parameter::toIr).collect(Collectors.joining(", ")) + ")");
    }

    /** Makes the symbol known to the runtime; a declaration binds to one runtime only. */
    public void bind(final NitroRuntime nitroRuntime) throws SymbolException, BindingException {
        // Binding again to the same runtime passes this check and calls addFunction a second time.
        if (runtime != null && runtime != nitroRuntime) {
            throw new BindingException(symbolName + " is bound to another runtime");
        }
        nitroRuntime.addFunction(this);
        // Recorded only after addFunction returns, so if addFunction throws, the declaration stays
        // unbound.
        runtime = nitroRuntime;
    }
}
