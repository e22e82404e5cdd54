/*
 * Declares two ways to record an owner of the target under a key: setOwner and attach.
 */
package unnamed;

/**
 * The target of a parameter; a parameter that holds it strongly becomes its owner, by setOwner or
 * by attach.
 */
public interface Target {
    void setOwner(Object key, Object owner);

    void attach(Object key, Object owner);
}
