/*
 * A callback pair that ListListeners calls with the list, the start index and the number of
 * elements changed.
 */
package unnamed;

import com.drarovan.ramona.core.ListRef;

/**
 * Told when elements are inserted into or removed from a list: count elements from index on.
 */
public interface ListListener {
    void inserted(ListRef list, int index, int count);

    void removed(ListRef list, int index, int count);
}
