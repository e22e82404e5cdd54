package unnamed;

/**
 * A visitor visiting {@link IndexedItem}s.
 */
public interface IndexedVisitor {

	/**
	 * Visits a single {@link IndexedItem}.
	 *
	 * @param value the item
	 * @param index the index
	 */
	void visitItem(final IndexedItem value, final int index);
}
