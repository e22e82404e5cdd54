/*
 * Adds an attach call, taking a key and an owner, on top of BoundObject.
 */
package unnamed;

/**
 * An object bound to an AbstractBindable; the bindable attaches it to itself, and detaches it with
 * (null, null).
 */
public interface BoundTarget extends BoundObject {
    void attach(Object key, Object owner);
}
