/*
 * Adds no state of its own; it only passes the name and reference strength to PropertyKey.
 */
package unnamed;

/**
 * The key of a property under which an owner holds a target.
 */
public class OwnerProperty extends PropertyKey {
    public OwnerProperty(final String name, final ReferenceStrength strength) {
        super(name, strength);
    }
}
