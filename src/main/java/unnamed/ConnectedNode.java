/*
 * Adds to ChildNode the attach call, which records a key and an owner for the node.
 */
package unnamed;

/**
 * A node that ConnectedNodes links to; a strong link makes the linking node its owner.
 */
public interface ConnectedNode extends ChildNode {
    void attach(Object key, Object owner);
}
