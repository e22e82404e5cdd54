package unnamed;

/**
 * An item that an IndexedVisitor visits with its index.
 */
public interface IndexedItem {
}
