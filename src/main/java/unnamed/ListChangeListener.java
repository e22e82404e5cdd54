package unnamed;

import java.util.List;

/**
 * Hears of changes to a list of the model: elements added, and elements about to be removed.
 */
public interface ListChangeListener {
    /** The count elements from index on have just been added to the list of root. */
    void elementsAdded(Value root, List elements, int index, int count);

    /** The count elements from index on are about to be removed from the list of root. */
    void elementsAboutToBeRemoved(Value root, List elements, int index, int count);
}
