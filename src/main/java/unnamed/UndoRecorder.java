/*
 * Forwards model property changes to an UndoManager, dropping them while its history is disabled.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeRecorder;

/**
 * Hands the property changes of the model to an UndoManager: ChangeContext.setChangeRecorder
 * installs it.
 */
public class UndoRecorder implements ChangeRecorder {
    private final UndoManager manager;

    public UndoRecorder(final UndoManager manager) {
        this.manager = manager;
    }

    /** Records nothing while the manager's history is disabled. */
    @Override
    public void recordChange(final Object key, final Object object, final Object value) {
        if (manager.getHistory().isEnabled()) {
            // The key and object are wrapped in a ChangeRecord, object first, and only the new
            // value is passed on.
            manager.recordChange(new ChangeRecord(object, key), null, value);
        }
    }
}
