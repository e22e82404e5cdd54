/*
 * Key set for parameters that Parameter6Context extends through the protected constructor. It
 * inherits ParameterDescriptor's seven keys and adds sixteen of its own. The nine ordinal keys,
 * first through ninth, and binding are strong. enabled, int, flag, limit, value and modulated keep
 * PropertyKey's default strength. Every instance builds its own key objects, so INSTANCE and a
 * subclass instance give out different keys under the same accessor.
 */
package unnamed;

/**
 * The context of a parameter: the keys of the properties of ParameterBase3 (its values are held
 * strongly) and of AbstractBooleanParameter (its binding is held strongly).
 */
public class ParameterContext extends ParameterDescriptor
    implements ElementType, ParameterObjectType, ObservableType, ChildType, ObjectType {
    /**
     * Exactly a ParameterContext, not a subclass, so it has none of Parameter6Context's own keys.
     */
    public static final ParameterContext INSTANCE = new ParameterContext();

    private final PropertyKey enabledKey = new PropertyKey("enabled");
    /**
     * The nine ordinal keys differ only in name; each has its own accessor, and there is no lookup
     * by index.
     */
    private final PropertyKey firstKey = new PropertyKey("first", ReferenceStrength.STRONG);
    private final PropertyKey secondKey = new PropertyKey("second", ReferenceStrength.STRONG);
    private final PropertyKey thirdKey = new PropertyKey("third", ReferenceStrength.STRONG);
    private final PropertyKey fourthKey = new PropertyKey("fourth", ReferenceStrength.STRONG);
    private final PropertyKey fifthKey = new PropertyKey("fifth", ReferenceStrength.STRONG);
    private final PropertyKey sixthKey = new PropertyKey("sixth", ReferenceStrength.STRONG);
    private final PropertyKey seventhKey = new PropertyKey("seventh", ReferenceStrength.STRONG);
    private final PropertyKey eighthKey = new PropertyKey("eighth", ReferenceStrength.STRONG);
    private final PropertyKey ninthKey = new PropertyKey("ninth", ReferenceStrength.STRONG);
    private final PropertyKey intKey = new PropertyKey("int");
    private final PropertyKey flagKey = new PropertyKey("flag");
    private final PropertyKey limitKey = new PropertyKey("limit");
    private final PropertyKey valueKey = new PropertyKey("value");
    private final PropertyKey modulatedKey = new PropertyKey("modulated");
    /**
     * The only strong key outside the nine ordinal ones.
     */
    private final PropertyKey bindingKey = new PropertyKey("binding", ReferenceStrength.STRONG);

    /**
     * Protected so subclasses can extend the key set; building any instance also runs
     * ParameterDescriptor's constructor and creates its seven keys.
     */
    protected ParameterContext() {
    }

    public PropertyKey enabledDescriptor() {
        return enabledKey;
    }

    public PropertyKey firstDescriptor() {
        return firstKey;
    }

    public PropertyKey secondDescriptor() {
        return secondKey;
    }

    public PropertyKey thirdDescriptor() {
        return thirdKey;
    }

    public PropertyKey fourthDescriptor() {
        return fourthKey;
    }

    public PropertyKey fifthDescriptor() {
        return fifthKey;
    }

    public PropertyKey sixthDescriptor() {
        return sixthKey;
    }

    public PropertyKey seventhDescriptor() {
        return seventhKey;
    }

    public PropertyKey eighthDescriptor() {
        return eighthKey;
    }

    public PropertyKey ninthDescriptor() {
        return ninthKey;
    }

    public PropertyKey intDescriptor() {
        return intKey;
    }

    public PropertyKey flagDescriptor() {
        return flagKey;
    }

    public PropertyKey limitDescriptor() {
        return limitKey;
    }

    /**
     * Accessors from here use a Property suffix, but the keys behind them are built just like the
     * earlier ones.
     */
    public PropertyKey valueProperty() {
        return valueKey;
    }

    public PropertyKey modulatedProperty() {
        return modulatedKey;
    }

    public PropertyKey bindingProperty() {
        return bindingKey;
    }
}
