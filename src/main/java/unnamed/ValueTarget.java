/*
 * Adds to ValueLink a single setter taking a key and an owner.
 */
package unnamed;

/**
 * A value that an ObservableValueBase holds; when it holds it strongly it becomes its owner.
 */
public interface ValueTarget extends ValueLink {
    void setOwner(Object key, Object owner);
}
