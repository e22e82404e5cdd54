/*
 * Tracks the changes of one project while they are made: each Change reports itself through
 * stepOpened, changeOpened and changeClosed, and commit later checks and closes every change with
 * open steps. A ChangeStore keeps the finished ones, and begin, end, finish, failure and cancel
 * events are forwarded to the registered listeners. Change sets the undoing flag around its undo
 * and redo, and new changes read it when constructed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeInput;
import com.drarovan.ramona.core.ChangeOwner;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.MergePolicy;

/**
 * The change history of a project: the store of its changes, whether it is undoing, the steps
 * waiting to be committed, and the listeners it tells of each change. Committing checks that every
 * recorded model object still holds its invariants.
 */
public class ChangeHistory {
    /** Whether a change is under way. */
    public interface Status {
        boolean isActive();
    }

    private final Project project;
    private final ChangeStore store = new ChangeStore();
    private final List<HistoryListener> listeners = new ArrayList<>();
    /**
     * Insertion-ordered sets: commit visits changes in the order their first step opened, and a
     * change with several steps appears once.
     */
    private final Set<Change> openSteps = new LinkedHashSet<>();
    /**
     * Long-running changes still open; a change made while this is non-empty is nested.
     */
    private final Set<Change> openChanges = new LinkedHashSet<>();
    private boolean undoing;
    private boolean enabled = true;
    private boolean active;

    public ChangeHistory(final Project project) {
        this.project = project;
    }

    public Project getProject() {
        return project;
    }

    public ChangeStore getStore() {
        return store;
    }

    public boolean isUndoing() {
        return undoing;
    }

    void setUndoing(final boolean undoing) {
        this.undoing = undoing;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }

    public Status getStatus() {
        // The lambda reads the field on each call, so a Status obtained early still reflects later
        // begin, finish and cancel.
        return () -> active;
    }

    public void addListener(final HistoryListener listener) {
        listeners.add(listener);
    }

    /** @return the text of a change made by the record: "Change" and the record's key */
    public String describe(final Recordable record, final ChangeInput input) {
        return "Change " + record;
    }

    /**
     * Commits the open steps of the changes. A step whose model object no longer holds its
     * invariants fails the commit, and its change leaves the open steps; a disposed object has
     * nothing left to check.
     */
    public void commit() throws ChangeException {
        // Iterates a copy because the loop removes changes from openSteps as it goes.
        for (final Change change : new ArrayList<>(openSteps)) {
            for (final ChangeRecord record : change.getRecords()) {
                // Only records whose object is a core ChangeContext that is not disposed are
                // checked; any other object passes.
                if (record.getObject() instanceof ChangeContext && !((ChangeContext) record.getObject()).isDisposed()) {
                    try {
                        ((ChangeContext) record.getObject()).checkInvariants();
                    } catch (final InvariantFailedException e) {
                        // The failing change leaves the open steps with its counter as it was, and
                        // the changes after it in the copy stay open for a later commit.
                        openSteps.remove(change);
                        throw new ChangeException("Change " + change.getChangeName() + " breaks " + record, e);
                    }
                }
            }
            // Closes every step the change counted: three records leave the counter at 3, and
            // three closeStep calls bring it to 0.
            while (change.hasOpenSteps()) {
                change.closeStep();
            }
            openSteps.remove(change);
        }
    }

    void stepOpened(final Change change) {
        openSteps.add(change);
    }

    boolean hasOpenChange() {
        return !openChanges.isEmpty();
    }

    void changeOpened(final Change change) {
        openChanges.add(change);
    }

    void changeClosed(final Change change) {
        // Removed from both sets, so a completed or aborted change is not checked or committed
        // afterward.
        openChanges.remove(change);
        openSteps.remove(change);
    }

    public void notifyBegin(final ChangeOwner owner, final String name, final String description, final Set pendingItems,
            final ChangeInput input, final MergePolicy mergePolicy, final boolean longRunning) {
        active = true;
        // Listeners are called over a copy so one may add a listener during the callback without
        // breaking the iteration.
        for (final HistoryListener listener : new ArrayList<>(listeners)) {
            listener.changeBegun(owner, name, description, pendingItems, input, mergePolicy, longRunning);
        }
    }

    /**
     * Leaves active as it is; only finish and cancel clear it.
     */
    public void notifyEnd() {
        for (final HistoryListener listener : new ArrayList<>(listeners)) {
            listener.changeEnded();
        }
    }

    public void notifyFinish(final ChangeOwner owner, final String name, final String description,
            final Set pendingItems, final boolean longRunning) {
        active = false;
        for (final HistoryListener listener : new ArrayList<>(listeners)) {
            listener.changeFinished(owner, name, description, pendingItems, longRunning);
        }
    }

    public void notifyFailure(final String name, final ChangeException exception) {
        for (final HistoryListener listener : new ArrayList<>(listeners)) {
            listener.changeFailed(name, exception);
        }
    }

    public void notifyCancel() {
        active = false;
        for (final HistoryListener listener : new ArrayList<>(listeners)) {
            listener.changeCancelled();
        }
    }
}
