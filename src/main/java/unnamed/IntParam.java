/*
 * Stores a style type's int parameter, with its name, id, owner, default, flags and min-to-max
 * range, exactly as given. Only the default can be read through a getter; the other values are
 * held with no accessor.
 */
package unnamed;

/**
 * An int parameter of a style type: its name, id and owning type, its default, its flags and the
 * range of its values.
 */
public class IntParam {
    private final String name;
    private final int id;
    private final StyleType owner;
    private final int defaultValue;
    private final int flags;
    private final int min;
    private final int max;

    public IntParam(final String name, final int id, final StyleType owner, final int defaultValue, final int flags,
            final int min, final int max) {
        this.name = name;
        this.id = id;
        this.owner = owner;
        this.defaultValue = defaultValue;
        this.flags = flags;
        this.min = min;
        this.max = max;
    }

    public int getDefaultValue() {
        return defaultValue;
    }
}
