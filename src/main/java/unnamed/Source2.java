/*
 * A binding source that is attached to an owner under a key.
 */
package unnamed;

/**
 * The source of an AbstractBinding; a binding that holds it strongly attaches it to itself.
 */
public interface Source2 {
    void attach(Object key, Object owner);
}
