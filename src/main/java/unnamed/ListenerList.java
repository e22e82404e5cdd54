/*
 * Gives the list listeners a second name for the insert event, forwarding list, index and count
 * unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.ListRef;

/**
 * The ChildListeners of child lists; fireAdded is fireInserted under ChildListOwner's name.
 */
public class ListenerList extends ListListeners {
    public void fireAdded(final ListRef list, final int index, final int count) {
        fireInserted(list, index, count);
    }
}
