/*
 * An immutable base that keeps a member's name, its routing key and its owning class descriptor.
 * Subclasses set all three once, through the protected constructor, and callers read them back
 * through the getters.
 */
package unnamed;

/**
 * Descriptor of one member of a model class, a property or an action: its name, the key that
 * routes access to it, and the class descriptor it belongs to.
 */
public abstract class MemberDescriptor {
    private final String name;
    private final int key;
    private final ClassDescriptor owner;

    protected MemberDescriptor(final String name, final int key, final ClassDescriptor owner) {
        this.name = name;
        this.key = key;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public int getKey() {
        return key;
    }

    public ClassDescriptor getOwner() {
        return owner;
    }
}
