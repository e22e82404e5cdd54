/*
 * Extends TypeParameter with four values fixed at construction: a target type, a reference
 * strength, a key and an optional flag. The name, id, owner and flags go to the TypeParameter
 * constructor.
 */
package unnamed;

/**
 * A parameter that refers to an object of the target type, with the strength of the reference.
 */
public class ReferenceParameter extends TypeParameter {
    private final Object targetType;
    private final ReferenceStrength strength;
    private final String key;
    private final boolean optional;

    public ReferenceParameter(final String name, final int id, final DeviceNodeType owner, final Object targetType,
            final ReferenceStrength strength, final String key, final boolean optional, final int flags) {
        super(name, id, owner, flags);
        this.targetType = targetType;
        this.strength = strength;
        this.key = key;
        this.optional = optional;
    }
}
