package unnamed;

/**
 * A view that shows a source as a collection.
 */
public interface CollectionView {
}
