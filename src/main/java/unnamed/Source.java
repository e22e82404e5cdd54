/*
 * A value source that is told its owner and the key that holds it.
 */
package unnamed;

/**
 * A value source; it is a ValueOrigin. An object that holds it strongly becomes its owner.
 */
public interface Source extends ValueOrigin, BaseSource {
    void setOwner(Object key, Object owner);
}
