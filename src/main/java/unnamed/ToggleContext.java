/*
 * A singleton that exposes two fixed property keys, named "descriptor" and "value". The private
 * constructor makes INSTANCE the only instance, so each key is created once and shared by all
 * callers.
 */
package unnamed;

/**
 * The context of ToggleParameter: the keys of its properties.
 */
public final class ToggleContext extends ParameterDescriptor implements ContextView, Session, Scope, OwnerDomain {
    public static final ToggleContext INSTANCE = new ToggleContext();

    private final PropertyKey descriptorKind = new PropertyKey("descriptor");
    private final PropertyKey valueField = new PropertyKey("value");

    private ToggleContext() {
    }

    public PropertyKey getDescriptorKind() {
        return descriptorKind;
    }

    public PropertyKey getValueField() {
        return valueField;
    }
}
