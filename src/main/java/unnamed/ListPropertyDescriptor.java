/*
 * Describes a list property as one member of a class descriptor. Construction hands the name,
 * routing key and owning class descriptor to MemberDescriptor, which keeps them for its getters.
 */
package unnamed;

/**
 * Descriptor of a list property: a list of objects of the element class, held with the given
 * strength. Its label, bounds and flags are given where it is declared; access to its elements is
 * routed by key through the class descriptor.
 */
public class ListPropertyDescriptor extends MemberDescriptor {
    public ListPropertyDescriptor(final String name, final int key, final ClassDescriptor owner,
        final ClassDescriptor elementClass, final ReferenceStrength strength, final String label, final int minSize,
        final Object maxSize, final int flags) {
        super(name, key, owner);
    }
}
