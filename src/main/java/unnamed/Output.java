/*
 * An output reference that can be attached to an owner under a given key.
 */
package unnamed;

/**
 * Something that can be set as an output of a parameter; a holder that holds it strongly attaches
 * it to itself.
 */
public interface Output extends OutputRef {
    void attachTo(Object key, Object owner);
}
