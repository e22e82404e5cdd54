package unnamed;

/**
 * The page that is selected in a document and its index; the document's views share it.
 */
public class PageSelection {
    private Owner2 page;
    private int index;

    public Owner2 getPage() {
        return page;
    }

    public void setPage(final Owner2 page) {
        this.page = page;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }
}
