package unnamed;

/**
 * The schedule that a binding plays in.
 */
public interface Schedule {
}
