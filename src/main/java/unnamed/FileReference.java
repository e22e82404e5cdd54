package unnamed;

/**
 * Reference to a file, as a FileResolver resolves it.
 */
public interface FileReference {
}
