/*
 * Key set for seven properties, all made with the one-argument PropertyKey constructor, so none
 * sets a reference strength. It is the base of ParameterContext, so these keys reach every
 * subclass instance. Each instance builds its own key objects.
 */
package unnamed;

/**
 * The descriptor of AbstractParameter7: the keys of its properties.
 */
public class ParameterDescriptor extends Descriptor implements Context, Schema {
    /**
     * The shared instance; subclasses build their own through the protected constructor.
     */
    public static final ParameterDescriptor INSTANCE = new ParameterDescriptor();

    private final PropertyKey active = new PropertyKey("active");
    private final PropertyKey currentValue = new PropertyKey("current_value");
    private final PropertyKey multiplier = new PropertyKey("multiplier");
    private final PropertyKey weight = new PropertyKey("weight");
    private final PropertyKey offset = new PropertyKey("offset");
    private final PropertyKey locked = new PropertyKey("locked");
    private final PropertyKey mode = new PropertyKey("mode");

    /**
     * Protected so ParameterContext can extend it; the field initializers still create all seven
     * keys for each instance.
     */
    protected ParameterDescriptor() {
    }

    /**
     * A parameter of an action, under its name and with the class of its values; calls of the
     * action take their arguments by position.
     */
    public ParameterDescriptor(final String name, final ValueClass type) {
    }

    /**
     * Accessors return the stored key fields directly, so repeated calls on one instance give the
     * same object.
     */
    public PropertyKey activeProperty() {
        return active;
    }

    public PropertyKey currentValueProperty() {
        return currentValue;
    }

    public PropertyKey multiplierProperty() {
        return multiplier;
    }

    public PropertyKey weightProperty() {
        return weight;
    }

    public PropertyKey offsetProperty() {
        return offset;
    }

    public PropertyKey lockedProperty() {
        return locked;
    }

    public PropertyKey modeProperty() {
        return mode;
    }
}
