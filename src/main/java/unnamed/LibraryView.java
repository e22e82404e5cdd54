/*
 * Wraps one LibrarySource, fixed when the static create factory is called, and serves as both
 * CollectionView and ItemListView for it; the private constructor leaves create as the only way to
 * build one.
 */
package unnamed;

/**
 * The view of a library source, shown as a collection and as a list of items.
 */
public class LibraryView implements CollectionView, ItemListView {
    private final LibrarySource library;

    private LibraryView(final LibrarySource library) {
        this.library = library;
    }

    public static LibraryView create(final LibrarySource library) {
        return new LibraryView(library);
    }

    public LibrarySource getLibrary() {
        return library;
    }
}
