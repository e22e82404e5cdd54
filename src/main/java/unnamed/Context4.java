/*
 * Holds the property keys of one parameter kind: a binding key whose reference strength the
 * constructor takes, and fixed keys named enabled, position, armed and flagged. Each instance
 * makes its own key objects, so two Context4 instances never share a key object.
 */
package unnamed;

/**
 * The context of an AbstractParameter13, which each subclass gives: the keys of its properties and
 * the strength with which the parameter holds its binding.
 */
public class Context4 implements Context3, TypeInfo, ParameterDescriptor2, Binding3 {
    private final PropertyKey binding;
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey position = new PropertyKey("position");
    private final PropertyKey armed = new PropertyKey("armed");
    private final PropertyKey flagged = new PropertyKey("flagged");

    public Context4(final ReferenceStrength bindingStrength) {
        // The strength is chosen per context, so new Context4(ReferenceStrength.STRONG) makes a
        // binding key that is held strongly, while the other four keys use PropertyKey's
        // one-argument constructor.
        this.binding = new PropertyKey("binding", bindingStrength);
    }

    public PropertyKey getBindingProperty() {
        return binding;
    }

    public PropertyKey getEnabledProperty() {
        return enabled;
    }

    public PropertyKey getPositionProperty() {
        return position;
    }

    public PropertyKey getArmedProperty() {
        return armed;
    }

    public PropertyKey getFlaggedProperty() {
        return flagged;
    }
}
