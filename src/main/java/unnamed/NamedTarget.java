package unnamed;

/**
 * A target that a parameter binds under a name.
 */
public interface NamedTarget {
}
