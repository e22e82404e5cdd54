/*
 * Combines four descriptor interfaces and adds four getters, each returning the PropertyKey that
 * identifies one property of the item.
 */
package unnamed;

/**
 * The context of a model item, as its subclass gives it: the keys of the item's value (its model),
 * active flag and target, and the key its events are dispatched under.
 */
public interface OwnerContext extends Context3, TypeInfo, ParameterDescriptor2, Binding3 {
    PropertyKey getModelRegistry();

    PropertyKey getActiveEventSource();

    PropertyKey getParameterContext();

    PropertyKey getCopy();
}
