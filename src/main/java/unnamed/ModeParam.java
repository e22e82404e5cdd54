/*
 * Stores every constructor argument, but passes only the name to PropertyKey; of the stored
 * values, only id can be read back through a getter.
 */
package unnamed;

/**
 * A param of a preset that holds a mode: its name and id, the type that has it, the range of its
 * modes, its default mode (null for none) and its flags.
 */
public class ModeParam extends PropertyKey {
    private final int id;
    private final Object ownerType;
    private final ModeRange range;
    private final ModeValue defaultMode;
    private final int flags;

    public ModeParam(final String name, final int id, final Object ownerType, final ModeRange range,
            final ModeValue defaultMode, final int flags) {
        // Unlike ListProperty, no reference strength is given to the key.
        super(name);
        this.id = id;
        this.ownerType = ownerType;
        this.range = range;
        this.defaultMode = defaultMode;
        this.flags = flags;
    }

    public int getId() {
        return id;
    }
}
