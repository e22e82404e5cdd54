package unnamed;

/**
 * A catalogue of keys.
 */
public interface KeyCatalog {
}
