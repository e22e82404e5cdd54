/*
 * One eagerly made instance creates six PropertyKey objects, and each accessor returns the same
 * key object on every call.
 */
package unnamed;

/**
 * The descriptor of AbstractParameter20: the keys of its properties. The float_core register list
 * holds its element.
 */
public final class RuntimeHub implements OwnerRoot, Context3, Domain, OwnerDomain {
    public static final ModuleElement DAF = new ModuleElement();

    /**
     * The private constructor makes this the only instance, so all callers share one set of keys.
     */
    public static final RuntimeHub INSTANCE = new RuntimeHub();

    private final PropertyKey intValue = new PropertyKey("int_value");
    private final PropertyKey secondIntValue = new PropertyKey("second_int_value");
    /**
     * The only key built with an explicit ReferenceStrength; the others use the name-only
     * constructor.
     */
    private final PropertyKey valueObject = new PropertyKey("value_object", ReferenceStrength.STRONG);
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey doubleValue = new PropertyKey("double_value");
    private final PropertyKey queuedAction = new PropertyKey("queued_action");

    private RuntimeHub() {
    }

    public PropertyKey intValueProperty() {
        return intValue;
    }

    public PropertyKey secondIntValueProperty() {
        return secondIntValue;
    }

    public PropertyKey valueObjectProperty() {
        return valueObject;
    }

    public PropertyKey enabledProperty() {
        return enabled;
    }

    public PropertyKey doubleValueProperty() {
        return doubleValue;
    }

    public PropertyKey queuedActionProperty() {
        return queuedAction;
    }
}
