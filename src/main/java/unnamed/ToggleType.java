/*
 * Holds the "active" property key and shares it through DEFAULT. The constructor is protected, so
 * subclasses can create further instances, each with its own key.
 */
package unnamed;

/**
 * The type of the toggles: the key of their active value, which their value events name.
 */
public class ToggleType extends Descriptor implements Renderer, StateDescriptor, ContextSource {
    public static final ToggleType DEFAULT = new ToggleType();

    private final PropertyKey value = new PropertyKey("active");

    protected ToggleType() {
    }

    public PropertyKey getValue() {
        return value;
    }
}
