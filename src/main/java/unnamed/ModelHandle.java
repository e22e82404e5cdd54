package unnamed;

/**
 * A handle of the model of what a lane shows.
 */
public interface ModelHandle {
}
