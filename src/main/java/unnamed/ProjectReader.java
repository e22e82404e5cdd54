package unnamed;

/**
 * Reads a project.
 */
public interface ProjectReader {
}
