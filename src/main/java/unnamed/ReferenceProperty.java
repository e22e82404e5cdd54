/*
 * Builds a PropertyKey whose strength is read from the Ownership passed in. The constructor hands
 * only the name and that strength to the PropertyKey constructor.
 */
package unnamed;

/**
 * The key of a reference property of an object type, holding its target as the ownership says.
 */
public class ReferenceProperty extends PropertyKey {
    /** A reference property: its name and id, the types that declare it and that it refers to. */
    public ReferenceProperty(final String name, final int id, final Object ownerType, final Object targetType,
            final Ownership ownership, final String elementName, final boolean optional, final int flags) {
        super(name, ownership.getStrength());
    }
}
