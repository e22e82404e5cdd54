/*
 * A single callback; PageSelection.setPage calls it with the new page and the current index.
 */
package unnamed;

/**
 * Hears which page, and which index on it, is selected.
 */
public interface PageSelectionListener {
    void onPageSelected(Owner2 page, int index);
}
