/*
 * Declares one accessor, getIteratedValue, which returns the node's IteratedValue.
 */
package unnamed;

/**
 * A node whose value an iterator steps through.
 */
public interface IteratedNode {
    IteratedValue getIteratedValue();
}
