/*
 * Declares a single attach call that takes a key and an owner object.
 */
package unnamed;

/**
 * What a binding or a slot-binding device targets; a binding that holds it strongly attaches it to
 * itself, and detaches it with (null, null).
 */
public interface BindingTarget {
    void attach(Object key, Object owner);
}
