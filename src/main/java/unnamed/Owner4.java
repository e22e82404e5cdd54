/*
 * Adds four calls that each take a key and an object: set container, set owner, attach and detach.
 */
package unnamed;

/**
 * The owner that a parameter refers to, contained in the parameter when the reference is strong.
 */
public interface Owner4 extends OwnerSetter, ControlRef {
    void setContainer(Object key, Object container);

    void setOwner(Object key, Object owner);

    void attach(Object key, Object owner);

    void detach(Object key, Object owner);
}
