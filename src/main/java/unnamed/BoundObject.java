/*
 * Adds bind and setOwner, each taking a key and an owner, to ObjectRef.
 */
package unnamed;

/**
 * An object bound to a parameter; a parameter that holds it strongly binds it to itself.
 */
public interface BoundObject extends ObjectRef {
    void bind(Object key, Object owner);

    void setOwner(Object key, Object owner);
}
