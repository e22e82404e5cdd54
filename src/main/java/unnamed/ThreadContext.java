/*
 * Pairs a check that the caller runs on this context's thread with the library index the context
 * keeps.
 */
package unnamed;

/**
 * What a thread works with: the library index it keeps.
 */
public interface ThreadContext {
    /** @return whether the calling thread is this context's thread */
    boolean isCurrent();

    LibraryIndex getLibraryIndex();
}
