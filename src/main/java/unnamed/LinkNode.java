/*
 * Declares addReferrer and setOwner, each taking a key together with the referrer or the owner.
 */
package unnamed;

/**
 * A node that a device node links to: it keeps the node that refers to it.
 */
public interface LinkNode extends LinkRef {
    void addReferrer(Object key, Object referrer);

    void setOwner(Object key, Object owner);
}
