package unnamed;

/**
 * A value that an iterator steps through.
 */
public interface IteratedValue {
}
