/*
 * Singleton with three property keys made once; only the value key is STRONG.
 */
package unnamed;

/**
 * The kind of ObservableValueBase: the keys of its properties. Its value is held strongly.
 */
public final class ValueKind implements Context3, ComponentKind, SessionRef, TypeInfo, ParameterDescriptor2, Binding3 {
    public static final ValueKind INSTANCE = new ValueKind();

    private final PropertyKey value = new PropertyKey("value", ReferenceStrength.STRONG);
    private final PropertyKey intValue = new PropertyKey("int_value");
    private final PropertyKey enabled = new PropertyKey("enabled");

    private ValueKind() {
    }

    public PropertyKey getValueProperty() {
        return value;
    }

    /**
     * Returns the key named int_value.
     */
    public PropertyKey getIntProperty() {
        return intValue;
    }

    /**
     * Returns the key named enabled; each getter hands out the same object on every call.
     */
    public PropertyKey getBoolProperty() {
        return enabled;
    }
}
