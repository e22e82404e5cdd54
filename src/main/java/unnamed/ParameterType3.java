/*
 * Provides one shared set of seven PropertyKey objects, for a parameter's value and raw value and
 * its input, output, select, mod and gate references. Each has a getter returning the same object
 * on every call. The private constructor leaves DEFAULT as the only instance.
 */
package unnamed;

/**
 * The type of AbstractShortParameter: the descriptors of its properties. Its component references
 * are always owned.
 */
public final class ParameterType3 implements Context3, ParameterTypeBase, TypeInfo, ParameterDescriptor2, Binding3 {
    public static final ParameterType3 DEFAULT = new ParameterType3();

    private final PropertyKey value = new PropertyKey("value");
    private final PropertyKey rawValue = new PropertyKey("raw_value");
    /**
     * Input, output, select, mod and gate are all built with ReferenceStrength.STRONG. Value and
     * raw_value use the one-argument default.
     */
    private final PropertyKey input = new PropertyKey("input", ReferenceStrength.STRONG);
    private final PropertyKey output = new PropertyKey("output", ReferenceStrength.STRONG);
    private final PropertyKey select = new PropertyKey("select", ReferenceStrength.STRONG);
    private final PropertyKey mod = new PropertyKey("mod", ReferenceStrength.STRONG);
    private final PropertyKey gate = new PropertyKey("gate", ReferenceStrength.STRONG);

    private ParameterType3() {
    }

    public PropertyKey getValueDescriptor() {
        return value;
    }

    public PropertyKey getRawValueDescriptor() {
        return rawValue;
    }

    public PropertyKey getInputDescriptor() {
        return input;
    }

    public PropertyKey getOutputDescriptor() {
        return output;
    }

    public PropertyKey getSelectDescriptor() {
        return select;
    }

    public PropertyKey getModDescriptor() {
        return mod;
    }

    public PropertyKey getGateDescriptor() {
        return gate;
    }
}
