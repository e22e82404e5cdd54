/*
 * Exposes a node's parent and sets a new one together with a key.
 */
package unnamed;

/**
 * A node that another node holds as a child.
 */
public interface ChildNode {
    Object getParent();

    void setParent(Object key, Object owner);
}
