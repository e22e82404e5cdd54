/*
 * Declares what a library source supplies: its LibraryKind and icon path, an index and an index
 * source for each ThreadContext, and collection and list views built from a ViewContext.
 */
package unnamed;

/**
 * A source of library items: its kind and icon, its index in a thread's context, and the views
 * that show it.
 */
public interface LibrarySource {
    LibraryKind getKind();

    LibraryIndex getIndex(ThreadContext threadContext);

    String getIconPath();

    IndexSource getIndexSource(ThreadContext threadContext);

    CollectionView createCollectionView(ViewContext context);

    ItemListView createListView(ViewContext context);
}
