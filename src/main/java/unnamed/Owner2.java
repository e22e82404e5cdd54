/*
 * Two methods take a key and an owner object, and getService looks up a service by its class,
 * returning it untyped.
 */
package unnamed;

/**
 * An object that a reference may hold strongly, such as the selected page of remote controls or
 * the owner of a binding; it gives the services of its document.
 */
public interface Owner2 {
    void setOwner(Object key, Object owner);

    void attach(Object key, Object owner);

    /** @return the service of the type that the object's document gives, or null */
    Object getService(Class type);
}
