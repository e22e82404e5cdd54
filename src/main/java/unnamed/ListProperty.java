/*
 * Names the key of a list property and the strength it holds its elements with. The longer
 * constructor takes that strength from the ownership it is given and builds the key through the
 * short one.
 */
package unnamed;

/**
 * The key of a list property in a model descriptor.
 */
public class ListProperty extends PropertyKey {
    public ListProperty(final String name, final ReferenceStrength strength) {
        super(name, strength);
    }

    /** A list property of an object type: its name and id, the types that declare and fill it. */
    public ListProperty(final String name, final int id, final Object ownerType, final Object elementType,
            final Ownership ownership, final String elementName, final int minimum, final Object defaultValue,
            final int flags) {
        this(name, ownership.getStrength());
    }
}
