/*
 * Wraps one StructDeclaration; its IR name, "%" plus the struct name, matches the name
 * emitDefinition defines, and size and alignment are read from the declaration on each call.
 */
package unnamed;

/**
 * The Nitro type of values of a declared struct; size and alignment come from its layout.
 */
public class StructType implements NitroType {
    private final StructDeclaration declaration;

    public StructType(final StructDeclaration declaration) {
        this.declaration = declaration;
    }

    public StructDeclaration getDeclaration() {
        return declaration;
    }

    @Override
    public String getIrName() {
        return "%" + declaration.getName();
    }

    @Override
    public int getSize() {
        // Throws IllegalStateException while the declaration's layout is not computed.
        return declaration.getSize();
    }

    @Override
    public int getAlignment() {
        return declaration.getAlignment();
    }
}
