/*
 * A PropertyKey subtype that adds only a constructor, and that constructor requires an explicit
 * ReferenceStrength.
 */
package unnamed;

/**
 * The key of the property under which a parent holds its children.
 */
public class ParentProperty extends PropertyKey {
    public ParentProperty(final String name, final ReferenceStrength strength) {
        super(name, strength);
    }
}
