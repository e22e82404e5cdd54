package unnamed;

/**
 * How the rows of an editor are laid out.
 */
public interface LayoutPolicy {
}
