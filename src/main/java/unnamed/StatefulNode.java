/*
 * Abstract ChangeContext base for nodes that supply their own defaults, compute their state as an
 * Object and apply such a state. The parent, project, value, change-set and tick hooks do nothing
 * here, so a subclass overrides only those it needs. Each node owns its content listeners, and
 * fireContentChanged tells them of a change. runLater hands work to the shared UpdateScheduler
 * instead of running it during the call.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DocumentObject;

/**
 * Base of nodes whose state a subclass computes and applies: the hooks of parent, project, value,
 * change-set and tick events, content-changed listeners and tasks run later.
 */
public abstract class StatefulNode extends ChangeContext {
    /**
     * Owned by this node alone: listeners added here hear only this node's fireContentChanged.
     */
    private final ValueChangeSupport contentListeners = new ValueChangeSupport();

    /** The base set-up of the node: that of ChangeContext, whatever initialize a subclass has. */
    protected void initNode() {
        super.initialize();
    }

    protected abstract void initDefaults();

    protected abstract Object computeState();

    protected abstract void applyState(Object state);

    /** @return how many entries the node holds */
    public abstract int getEntryCount();

    /** Hook before the parent changes; the base has nothing to do. */
    public void beforeParentChange(final DocumentObject parent) {
    }

    /** Hook after the parent changed; the base has nothing to do. */
    protected void afterParentChange(final DocumentObject parent) {
    }

    /** Hook before the project changes; the base has nothing to do. */
    protected void beforeProjectChange(final Project project) {
    }

    /** Hook after the project changed; the base has nothing to do. */
    protected void afterProjectChange(final Project project) {
    }

    /** Hook after a value changed; the base has nothing to do. */
    protected void afterValueChange(final ValueChange change) {
    }

    /** Hook after a change set was applied; the base has nothing to do. */
    protected void afterChangeSet(final ChangeSet changes) {
    }

    /** Hook of a timer tick; the base has nothing to do. */
    protected void handleTick(final int tick) {
    }

    public void addContentListener(final ValueListener listener) {
        contentListeners.addListener(listener);
    }

    public void removeContentListener(final ValueListener listener) {
        contentListeners.removeListener(listener);
    }

    /** Tells the content listeners that this node's content changed. */
    protected void fireContentChanged() {
        // The node is the source and both old and new value are null, so listeners learn only that
        // the content changed, not what it became.
        contentListeners.fireValueChanged(this, null, null);
    }

    /** Runs the task with the next flush of the update scheduler. */
    protected void runLater(final Runnable task) {
        // The task does not run during this call; it waits in the shared scheduler for its next
        // flush.
        UpdateScheduler.getInstance().schedule(task);
    }
}
