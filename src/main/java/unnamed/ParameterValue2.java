/*
 * Declares a single call that records an owner object under a key for a held value.
 */
package unnamed;

/**
 * A value that an ObservableValue holds; the holder becomes its owner.
 */
public interface ParameterValue2 extends ValueLike {
    void setOwner(Object key, Object owner);
}
