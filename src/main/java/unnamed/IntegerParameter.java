/*
 * Passes the name, id, owner and flags to TypeParameter and keeps the default and the range
 * itself. The default is a boxed Integer, so null can stand for no default.
 */
package unnamed;

/**
 * An int parameter with its default (null for none) and its range.
 */
public class IntegerParameter extends TypeParameter {
    private final Integer defaultValue;
    private final int min;
    private final int max;

    public IntegerParameter(final String name, final int id, final DeviceNodeType owner, final Integer defaultValue,
            final int flags, final int min, final int max) {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }
}
