/*
 * An enum with a single constant, MY_LIBRARY, that names a library source's kind.
 */
package unnamed;

/**
 * The kind of a library source.
 */
public enum LibraryKind {
    MY_LIBRARY
}
