/*
 * Receives callbacks across a change's lifecycle. Every method has an empty default, so an
 * implementation overrides only the events it needs. Begin and finish carry the owner, name,
 * description, pending items and long-running flag; begin also carries the input and merge policy,
 * and a failure carries the exception.
 */
package unnamed;

import java.util.Set;

import com.drarovan.ramona.core.ChangeInput;
import com.drarovan.ramona.core.ChangeOwner;
import com.drarovan.ramona.core.MergePolicy;

/**
 * Hears what a ChangeHistory tells of the changes: each begins, ends, then finishes, fails or is
 * cancelled.
 */
public interface HistoryListener {
    default void changeBegun(ChangeOwner owner, String name, String description, Set pendingItems, ChangeInput input,
            MergePolicy mergePolicy, boolean longRunning) {
    }

    default void changeEnded() {
    }

    default void changeFinished(ChangeOwner owner, String name, String description, Set pendingItems,
            boolean longRunning) {
    }

    default void changeFailed(String name, ChangeException exception) {
    }

    default void changeCancelled() {
    }
}
