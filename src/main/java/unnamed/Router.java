package unnamed;

/**
 * What routes the signal of a binding: its channel.
 */
public interface Router {
}
