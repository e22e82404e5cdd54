package unnamed;

import com.drarovan.ramona.core.ListReference;

/**
 * Hears of changes to a list of the model: elements added, and elements about to be removed.
 */
public interface ListChangeListener {
    /** The count elements from index on have just been added to the list. */
    void elementsAdded(ListReference list, int index, int count);

    /** The count elements from index on are about to be removed from the list. */
    void elementsRemoved(ListReference list, int index, int count);
}
