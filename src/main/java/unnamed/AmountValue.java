/*
 * Lets the holder of an amount value set its parent under a key.
 */
package unnamed;

/**
 * An amount value, such as a node's input or output port, held by its parent.
 */
public interface AmountValue {
    void setParent(Object key, Object owner);
}
