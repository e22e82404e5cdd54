package unnamed;

/**
 * Handle of a file, as a FileResolver resolves it.
 */
public interface FileHandle {
}
