/*
 * Holds a member's modifier, type and name, a default value that resolveMembers may replace, and
 * an offset that computeLayout writes.
 */
package unnamed;

/**
 * A member of a Nitro struct: a field, or with the modifier "const" a named constant that takes
 * no storage. Its offset is set when the struct's layout is computed.
 */
public class StructMember {
    private final String modifier;
    private final NitroType type;
    private final String name;
    private Initializer defaultValue;
    /**
     * -1 until computeLayout places the member; constants are never placed, so theirs stays -1.
     */
    private int offset = -1;

    public StructMember(final String modifier, final NitroType type, final String name, final Initializer defaultValue) {
        this.modifier = modifier;
        this.type = type;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public boolean isConstant() {
        // Only the exact modifier "const" counts; parse gives fields a null modifier.
        return "const".equals(modifier);
    }

    public NitroType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Initializer getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(final Initializer defaultValue) {
        this.defaultValue = defaultValue;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(final int offset) {
        this.offset = offset;
    }
}
