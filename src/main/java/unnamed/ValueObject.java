/*
 * A ValueSource that also accepts an owner, set under a key.
 */
package unnamed;

/**
 * The value object that a parameter always owns.
 */
public interface ValueObject extends ValueSource {
    void setOwner(Object key, Object owner);
}
