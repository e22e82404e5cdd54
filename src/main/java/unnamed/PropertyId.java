/*
 * A PropertyKey subclass that adds no behaviour and only gives a child's key its own type.
 */
package unnamed;

/**
 * The id of a child property of a node: the key the child is attached under.
 */
public class PropertyId extends PropertyKey {
    public PropertyId(final String name, final ReferenceStrength strength) {
        super(name, strength);
    }
}
