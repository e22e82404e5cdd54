/*
 * Declares one attach call that takes a key and the owner to attach to.
 */
package unnamed;

/**
 * The source of an AbstractBinding2; a binding that holds it strongly attaches it to itself.
 */
public interface BindingSource {
    void attach(Object key, Object owner);
}
