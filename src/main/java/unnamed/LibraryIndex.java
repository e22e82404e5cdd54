package unnamed;

/**
 * The index of library items that a thread's context keeps.
 */
public interface LibraryIndex extends IndexSource {
}
