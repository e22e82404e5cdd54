package unnamed;

import java.util.List;

/**
 * A ListChangeListener told of each element on its own; subclasses take the steps they need.
 */
public abstract class ListChangeAdapter implements ListChangeListener {
    @Override
    public void elementsAdded(final Value root, final List elements, final int index, final int count) {
        for (int i = index; i < index + count; i++) {
            insertedItem(root, elements.get(i), i);
        }
    }

    @Override
    public void elementsAboutToBeRemoved(final Value root, final List elements, final int index, final int count) {
        for (int i = index; i < index + count; i++) {
            aboutToRemoveItem(root, elements.get(i), i);
        }
    }

    /** The item has just been added at the index. */
    protected void insertedItem(final Value root, final Object item, final int index) {
    }

    /** The item at the index is about to be removed. */
    protected void aboutToRemoveItem(final Value root, final Object item, final int index) {
    }
}
