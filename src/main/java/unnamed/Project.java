package unnamed;

/**
 * A project of the application: what its document items and changes belong to.
 */
public interface Project {
}
