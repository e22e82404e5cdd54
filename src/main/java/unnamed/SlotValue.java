/*
 * A slot's value, which is told its owner and the key it is held under.
 */
package unnamed;

/**
 * The value of a holder's slot; a holder that holds it strongly becomes its owner.
 */
public interface SlotValue extends SlotContent, ModelNode {
    void setOwner(Object key, Object owner);
}
