/*
 * attachTo receives both the holder's key and the owner object.
 */
package unnamed;

/**
 * A node of the model; a holder that holds it strongly attaches it to itself.
 */
public interface ModelNode extends ModelNodeRef {
    void attachTo(Object key, Object owner);
}
