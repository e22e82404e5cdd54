/*
 * Accepts an object together with the key it is registered under.
 */
package unnamed;

/**
 * Where model objects register themselves, each under a key.
 */
public interface ObjectRegistry {
    void register(Object key, Object object);
}
