package unnamed;

/**
 * Something that can be set as a parameter's output target.
 */
public interface OutputTarget {
}
