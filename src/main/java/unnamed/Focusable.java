package unnamed;

/**
 * Something of a timeline that can have the focus.
 */
public interface Focusable {
}
