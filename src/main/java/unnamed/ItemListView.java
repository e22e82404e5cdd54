package unnamed;

/**
 * A view that shows a source as a list of items.
 */
public interface ItemListView {
}
