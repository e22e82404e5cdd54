/*
 * Forwards the name, id, owner and flags to TypeParameter and keeps the default boolean itself.
 */
package unnamed;

/**
 * A boolean parameter with its default.
 */
public class BooleanParameter extends TypeParameter {
    private final boolean defaultValue;

    public BooleanParameter(final String name, final int id, final DeviceNodeType owner, final boolean defaultValue,
            final int flags) {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
    }
}
