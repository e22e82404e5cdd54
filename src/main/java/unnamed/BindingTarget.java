package unnamed;

/**
 * What a binding or a slot-binding device targets.
 */
public interface BindingTarget {
}
