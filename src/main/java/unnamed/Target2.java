/*
 * Adds to Value2 two calls, setOwner and setContainer, that each record a holder of the target
 * under a key.
 */
package unnamed;

/**
 * The target of a node parameter; a parameter that holds it strongly becomes its owner.
 */
public interface Target2 extends Value2 {
    void setOwner(Object key, Object owner);

    void setContainer(Object key, Object owner);
}
