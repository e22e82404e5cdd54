/*
 * Immutable record of one declared property: its name, id, owning NitroObjectClass, default value
 * and flags, all fixed in the constructor. No field can change after construction.
 */
package unnamed;

/**
 * A property that a Nitro class declares: its name, its id, the class that owns it, its default
 * (null for none) and its flags.
 */
public class PropertyField {
    private final String name;
    private final int id;
    private final NitroObjectClass owner;
    private final Object defaultValue;
    private final int flags;

    public PropertyField(final String name, final int id, final NitroObjectClass owner, final Object defaultValue,
            final int flags) {
        this.name = name;
        this.id = id;
        this.owner = owner;
        this.defaultValue = defaultValue;
        this.flags = flags;
    }
}
