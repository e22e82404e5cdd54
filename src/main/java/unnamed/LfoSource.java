/*
 * Adds setOwner, which takes a key and an owner, to what LfoSourceRef declares.
 */
package unnamed;

/**
 * An LFO source held by a params holder; a holder that holds it strongly becomes its owner.
 */
public interface LfoSource extends LfoSourceRef {
    void setOwner(Object key, Object owner);
}
