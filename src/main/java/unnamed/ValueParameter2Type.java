/*
 * Parameter descriptor carrying five property keys built once per instance; only the target key is
 * STRONG.
 */
package unnamed;

/**
 * The type of AbstractValueParameter2: the keys of its properties. Its target is held strongly.
 */
public class ValueParameter2Type extends ParameterDescriptor
    implements Context3, ParameterBaseType, ModelObjectType, TypeInfo, ParameterDescriptor2, Binding3 {
    /**
     * Shared instance; the constructor is protected, so subclasses may create more, each with
     * separate key objects.
     */
    public static final ValueParameter2Type INSTANCE = new ValueParameter2Type();

    private final PropertyKey valueKey = new PropertyKey("value");
    private final PropertyKey multiplierKey = new PropertyKey("multiplier");
    private final PropertyKey offsetKey = new PropertyKey("offset");
    private final PropertyKey scaleKey = new PropertyKey("scale");
    /**
     * The other four keys are created without a strength argument.
     */
    private final PropertyKey targetKey = new PropertyKey("target", ReferenceStrength.STRONG);

    protected ValueParameter2Type() {
    }

    /**
     * Each field method returns the same key on every call.
     */
    public PropertyKey valueField() {
        return valueKey;
    }

    public PropertyKey multiplierField() {
        return multiplierKey;
    }

    public PropertyKey offsetField() {
        return offsetKey;
    }

    public PropertyKey scaleField() {
        return scaleKey;
    }

    public PropertyKey targetField() {
        return targetKey;
    }
}
