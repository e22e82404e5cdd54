/*
 * Turns each ranged add or remove notice into one callback per element, in ascending index order.
 * Each callback gets the list's owner as root when that owner is a Value, and null otherwise.
 * Subclasses override insertedItem and aboutToRemoveItem, which do nothing by default.
 */
package unnamed;

import com.drarovan.ramona.core.ListReference;

/**
 * A ListChangeListener told of each element on its own, with the list's owner as the root when
 * that is a Value; subclasses take the steps they need.
 */
public abstract class ListChangeAdapter implements ListChangeListener {
    @Override
    public void elementsAdded(final ListReference list, final int index, final int count) {
        // Reads the elements after they have been added, so indexes index through index+count-1
        // hold the new items; index 2 with count 3 calls insertedItem for 2, 3 and 4, and a count
        // of 0 calls nothing.
        for (int i = index; i < index + count; i++) {
            insertedItem(root(list), list.getElements().get(i), i);
        }
    }

    @Override
    public void elementsRemoved(final ListReference list, final int index, final int count) {
        for (int i = index; i < index + count; i++) {
            // Relies on being called before the removal, while get(i) still finds each element.
            aboutToRemoveItem(root(list), list.getElements().get(i), i);
        }
    }

    /** The item has just been added at the index. */
    protected void insertedItem(final Value root, final Object item, final int index) {
    }

    /** The item at the index is about to be removed. */
    protected void aboutToRemoveItem(final Value root, final Object item, final int index) {
    }

    /**
     * Recomputed for each element; a null owner or one that is not a Value gives a null root.
     */
    private static Value root(final ListReference list) {
        return list.getOwner() instanceof Value ? (Value) list.getOwner() : null;
    }
}
