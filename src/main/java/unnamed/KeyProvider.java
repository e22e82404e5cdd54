package unnamed;

/**
 * What gives the keys of an object's properties.
 */
public interface KeyProvider {
}
