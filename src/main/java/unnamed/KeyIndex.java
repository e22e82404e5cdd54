package unnamed;

/**
 * An index of keys.
 */
public interface KeyIndex {
}
