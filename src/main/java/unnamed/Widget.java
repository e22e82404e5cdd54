package unnamed;

/**
 * A widget of the user interface.
 */
public interface Widget {
}
