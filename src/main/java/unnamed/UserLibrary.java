/*
 * Library backed by a file location, with the fixed name "My Library" and the MY_LIBRARY kind.
 * create runs init, which passes the flags and the thread context to initLibrary and then calls
 * completeLibraryInit, before creation is completed. The index comes from the thread context, and
 * both the collection view and the list view are the LibraryView from createView, which does not
 * use its context.
 */
package unnamed;

import java.io.File;

public class UserLibrary extends AbstractLibrary
    implements LibrarySource
{

    public static UserLibrary create(File location, boolean registered, boolean protect, ThreadContext threadContext)
    {
        UserLibrary library = new UserLibrary();
        library.init(location, registered, protect, threadContext);
        library.completeCreation();
        assert LibraryChecks.check(library.isCreated());
        return library;
    }

    protected UserLibrary()
    {
    }

    protected final void init(File location, boolean registered, boolean protect, ThreadContext threadContext)
    {
        super.initLibrary("My Library", location, registered, protect, threadContext);
        completeLibraryInit();
    }

    @Override
    public LibraryKind getKind()
    {
        return LibraryKind.MY_LIBRARY;
    }
            
    public LibraryView createView(ViewContext context)
    {
        return LibraryView.create(this);
    }

    @Override
    public LibraryIndex getIndex(ThreadContext threadContext)
    {
        // The assertion requires the thread context to be the current one, because that context's
        // own library index is returned.
        assert LibraryChecks.check(threadContext.isCurrent());
        return threadContext.getLibraryIndex();
    }

    @Override
    public String getIconPath() {
        return "browser/user_library.svg";
    }

    @Override
    public IndexSource getIndexSource(ThreadContext threadContext)
    {
        return getIndex(threadContext);
    }


    @Override
    public CollectionView createCollectionView(ViewContext context)
    {
        return createView(context);
    }

    @Override
    public ItemListView createListView(ViewContext context)
    {
        return createView(context);
    }
}
