/*
 * A single callback that receives the key together with the container object.
 */
package unnamed;

/**
 * A node that owns a setting: the setting makes itself its container under the key it holds the
 * node by.
 */
public interface OwnerNode {
    void setContainer(Object key, Object container);
}
