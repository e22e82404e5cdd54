/*
 * Extends PropertyKey with an id, the owning type, a default boolean and an int of flags. Only the
 * name goes to PropertyKey, and only the id has a getter.
 */
package unnamed;

/**
 * A param of a preset that holds a boolean: its name and id, the type that has it, its default
 * value and its flags.
 */
public class BooleanParam extends PropertyKey {
    private final int id;
    private final Object ownerType;
    private final boolean defaultValue;
    private final int flags;

    public BooleanParam(final String name, final int id, final Object ownerType, final boolean defaultValue,
            final int flags) {
        super(name);
        this.id = id;
        this.ownerType = ownerType;
        this.defaultValue = defaultValue;
        this.flags = flags;
    }

    public int getId() {
        return id;
    }
}
