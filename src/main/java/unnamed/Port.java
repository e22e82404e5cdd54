/*
 * Declares six calls that each pass a key and an owner object: they set the port's owner,
 * container or parent, bind it, and attach or detach it.
 */
package unnamed;

/**
 * A port of a component. An object that holds it strongly becomes its owner.
 */
public interface Port {
    void setOwner(Object key, Object owner);

    void setContainer(Object key, Object owner);

    void bind(Object key, Object owner);

    void attach(Object key, Object owner);

    void detach(Object key, Object owner);

    void setParent(Object key, Object owner);
}
