package unnamed;

/**
 * What draws a view, as its type tells it.
 */
public interface Renderer {
}
