package unnamed;

/**
 * The keys of a theme widget's parts.
 */
public interface KeySet {
}
