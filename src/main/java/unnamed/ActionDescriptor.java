/*
 * Describes one action of a model class. Its name, key and owning ClassDescriptor are handed to
 * MemberDescriptor.
 */
package unnamed;

/**
 * Descriptor of an action of a model class: the type of its result and its parameters, in the
 * order a call takes its arguments. Calls are made and performed by key through the class
 * descriptor.
 */
public class ActionDescriptor extends MemberDescriptor {
    public ActionDescriptor(final String name, final int key, final ClassDescriptor owner,
        final ValueClass resultType, final ParameterDescriptor[] parameters, final boolean flag) {
        super(name, key, owner);
    }
}
