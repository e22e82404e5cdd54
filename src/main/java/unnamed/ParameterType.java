package unnamed;

/**
 * The descriptor that the value parameters share (AbstractParameter3, AbstractParameter8 and
 * others): the keys of their properties. The float_core register list holds its element.
 */
public class ParameterType extends Descriptor implements OwnerDomain, TypeDescriptor, SessionRef {
    public static final ModuleElement DAF = new ModuleElement();

    public static final ParameterType INSTANCE = new ParameterType();

    private final PropertyKey objectValue = new PropertyKey("object_value");
    private final PropertyKey normalizedValue = new PropertyKey("normalized_value");
    private final PropertyKey value = new PropertyKey("value");
    private final PropertyKey targetKey = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey indexKey = new PropertyKey("index");
    private final PropertyKey countKey = new PropertyKey("count");
    private final PropertyKey offsetKey = new PropertyKey("offset");
    private final PropertyKey sizeKey = new PropertyKey("size");

    protected ParameterType() {
    }

    public PropertyKey objectValueField() {
        return objectValue;
    }

    public PropertyKey valueField() {
        return value;
    }

    public PropertyKey normalizedValueField() {
        return normalizedValue;
    }

    public PropertyKey targetKey() {
        return targetKey;
    }

    public PropertyKey indexKey() {
        return indexKey;
    }

    public PropertyKey countKey() {
        return countKey;
    }

    public PropertyKey offsetKey() {
        return offsetKey;
    }

    public PropertyKey sizeKey() {
        return sizeKey;
    }
}
