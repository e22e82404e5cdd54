/*
 * Only setPage notifies, and it passes whatever index is stored at that moment, so a caller
 * changing both must call setIndex first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The page that is selected in a document and its index; the document's views share it. Setting
 * the page tells the listeners, in the order they were added, of the page and index it now holds.
 */
public class PageSelection {
    private Owner2 page;
    private int index;
    private final List<PageSelectionListener> listeners = new ArrayList<>();

    public Owner2 getPage() {
        return page;
    }

    public void setPage(final Owner2 page) {
        this.page = page;
        // Looping over a copy lets a listener add or remove listeners during notification without
        // ConcurrentModificationException; such changes take effect on the next setPage.
        for (final PageSelectionListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(page, index);
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * Changes only the stored index; listeners learn of it on the next setPage.
     */
    public void setIndex(final int index) {
        this.index = index;
    }

    public void addListener(final PageSelectionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final PageSelectionListener listener) {
        listeners.remove(listener);
    }
}
