package unnamed;

/**
 * The key of a list property in a model descriptor.
 */
public class ListProperty extends PropertyKey {
    public ListProperty(final String name, final ReferenceStrength strength) {
        super(name, strength);
    }
}
