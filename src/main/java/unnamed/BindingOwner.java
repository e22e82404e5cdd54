/*
 * Joins six view interfaces and adds three getters that return the property keys of a binding's
 * source, target and value.
 */
package unnamed;

/**
 * The owner of an AbstractBinding2, as its subclass gives it: the keys of the binding's source,
 * target and value.
 */
public interface BindingOwner extends Context3, Schedule, SessionRef, TypeInfo, ParameterDescriptor2, Binding3 {
    PropertyKey getSourceOwner();

    PropertyKey getTargetOwner();

    PropertyKey getValueOwner();
}
