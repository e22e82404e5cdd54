package unnamed;

/**
 * Entry for a file, as a FileResolver resolves it.
 */
public interface FileEntry {
}
