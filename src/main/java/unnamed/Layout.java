package unnamed;

/**
 * The layout of what a container shows.
 */
public interface Layout {
}
