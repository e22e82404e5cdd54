/*
 * A track value that can record an owner under a key and report whether it is frozen.
 */
package unnamed;

/**
 * A track of the project, which an item may own as its destination.
 */
public interface Track extends Value {
    void setOwner(Object key, Object owner);

    /** @return whether the track is frozen: its content no longer changes */
    boolean isFrozen();
}
