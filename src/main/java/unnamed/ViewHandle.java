package unnamed;

/**
 * A handle of the view of what a lane shows.
 */
public interface ViewHandle {
}
