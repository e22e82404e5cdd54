/*
 * Declares a string property by handing its name, key and owning class descriptor to
 * MemberDescriptor.
 */
package unnamed;

/**
 * Descriptor of a string property. Its default value, validator, length bounds and flags are given
 * where it is declared; access to its values is routed by key through the class descriptor.
 */
public class StringPropertyDescriptor extends MemberDescriptor {
    public StringPropertyDescriptor(final String name, final int key, final ClassDescriptor owner,
        final String defaultValue, final Object validator, final int minLength, final int maxLength, final int flags) {
        super(name, key, owner);
    }
}
