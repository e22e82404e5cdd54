/*
 * Holds one shared set of five PropertyKey objects: the primary, secondary, tertiary and
 * quaternary attributes and a bound target, each with its own getter. The private constructor
 * makes INSTANCE the only instance, so all callers receive the same key objects on every call.
 */
package unnamed;

/**
 * The descriptor of AbstractParameter9: the attributes of its properties. The bound target is held
 * strongly.
 */
public final class ParameterType2 implements TypeInfo, Context3, ParameterDescriptor2, Binding3 {
    public static final ParameterType2 INSTANCE = new ParameterType2();

    private final PropertyKey primary = new PropertyKey("primary");
    private final PropertyKey secondary = new PropertyKey("secondary");
    private final PropertyKey tertiary = new PropertyKey("tertiary");
    private final PropertyKey quaternary = new PropertyKey("quaternary");
    /**
     * The only key here built with ReferenceStrength.STRONG. The four ordinal attributes use the
     * default strength of the one-argument constructor.
     */
    private final PropertyKey boundTarget = new PropertyKey("bound_target", ReferenceStrength.STRONG);

    private ParameterType2() {
    }

    public PropertyKey getPrimaryAttribute() {
        return primary;
    }

    public PropertyKey getSecondaryAttribute() {
        return secondary;
    }

    public PropertyKey getTertiaryAttribute() {
        return tertiary;
    }

    public PropertyKey getQuaternaryAttribute() {
        return quaternary;
    }

    public PropertyKey getBoundTargetAttribute() {
        return boundTarget;
    }
}
