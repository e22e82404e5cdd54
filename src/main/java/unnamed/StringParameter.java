/*
 * Keeps the default, pattern and length bounds as final fields set by the constructor, which hands
 * name, id, owner and flags on to TypeParameter.
 */
package unnamed;

/**
 * A string parameter with its default, its pattern (null for any text) and its length range.
 */
public class StringParameter extends TypeParameter {
    private final String defaultValue;
    private final String pattern;
    private final int minLength;
    private final int maxLength;

    public StringParameter(final String name, final int id, final DeviceNodeType owner, final String defaultValue,
            final String pattern, final int minLength, final int maxLength, final int flags) {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
        this.pattern = pattern;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }
}
