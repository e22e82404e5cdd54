/*
 * Collects the ChangeRecords made for one owner and replays them: undo walks them newest first and
 * redo oldest first, both with the history's undoing flag set. Each record also raises a step
 * counter and enrols the change in the history's open steps, which ChangeHistory.commit drains. A
 * long-running change registers itself as open at construction and stays open, and so not
 * undoable, until complete, abort or discard closes it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeInput;
import com.drarovan.ramona.core.ChangeOwner;

/**
 * One undoable change of an owner: its name, the records it took, in order, and whether it is
 * undone. A long-running change is open until it completes; each record opens a step that the
 * history commits.
 */
public class Change {
    private final ChangeHistory history;
    private final ChangeOwner owner;
    private String name;
    private String description;
    private final long time;
    private final boolean undoChange;
    private final boolean nested;
    private PendingItem[] pendingItems;
    private final List<ChangeRecord> records = new ArrayList<>();
    private boolean open;
    private int openSteps;
    private boolean undone;

    public Change(final ChangeHistory history, final ChangeOwner owner, final String name, final String description,
            final long time, final boolean longRunning, final PendingItem[] pendingItems) {
        this.history = history;
        this.owner = owner;
        this.name = name;
        this.description = description;
        this.time = time;
        // Captured once: a change built while the history is undoing stays marked as an undo
        // change even after the flag is cleared.
        this.undoChange = history.isUndoing();
        // Read before changeOpened below, so a long-running change never counts itself as nested.
        this.nested = history.hasOpenChange();
        this.open = longRunning;
        this.pendingItems = pendingItems;
        if (longRunning) {
            history.changeOpened(this);
        }
    }

    public ChangeHistory getHistory() {
        return history;
    }

    public ChangeOwner getOwner() {
        return owner;
    }

    public String getChangeName() {
        return name;
    }

    public String getRedoName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setNames(final String name, final String description) {
        this.name = name;
        this.description = description;
    }

    /** @return whether the change was made while the history was undoing */
    public boolean isUndoChange() {
        return undoChange;
    }

    /** @return whether the change was made while another change of the history was open */
    public boolean isNested() {
        return nested;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean hasOpenSteps() {
        return openSteps > 0;
    }

    /**
     * Not bounded below; commit calls it only while hasOpenSteps is true.
     */
    public void closeStep() {
        openSteps--;
    }

    /** Completes a long-running change: its steps are committed with it. */
    public void complete() {
        openSteps = 0;
        // Steps are dropped rather than closed one by one; close then takes the change out of the
        // history's open steps and open changes.
        close();
    }

    /** Aborts the change: what it recorded is put back, and it is closed. */
    public void abort() {
        undoRecords();
        // The records are undone newest first before being cleared, so a later undo or redo of
        // this change does nothing.
        records.clear();
        openSteps = 0;
        close();
    }

    /** The change is no longer pending: it lets go of its pending items, and an open one completes. */
    public void discard() {
        pendingItems = null;
        if (open) {
            complete();
        }
    }

    public boolean isUndoable() {
        return !undone && !open;
    }

    public boolean isRedoable() {
        return undone;
    }

    /** @return whether the change is undone, and so bound to be redone */
    public boolean isBound() {
        return undone;
    }

    public void undo() {
        history.setUndoing(true);
        // The try/finally clears the undoing flag even when a record throws; undone is then left
        // as it was.
        try {
            undoRecords();
        } finally {
            history.setUndoing(false);
        }
        undone = true;
    }

    public void redo() {
        history.setUndoing(true);
        try {
            // Forward order, the reverse of undoRecords, so each record lands on the state the
            // previous one left.
            for (final ChangeRecord record : records) {
                record.redo();
            }
        } finally {
            history.setUndoing(false);
        }
        undone = false;
    }

    public void record(final ChangeRecord record, final ChangeInput input, final Object newValue,
            final ChangeHistory history) {
        records.add(record);
        openSteps++;
        history.stepOpened(this);
    }

    public void recordInt(final ParamValue param, final ChangeInput oldInput, final ChangeInput newInput,
            final int newValue, final boolean inNormalUndo, final ChangeHistory history) {
        // The parameter is both the object and the key of the record, which snapshots its fields
        // now, so this must be called before the new value is written.
        record(new ChangeRecord(param, param), newInput, newValue, history);
    }

    public void recordStrong(final ParamValue param, final ChangeInput oldInput, final ChangeInput newInput,
            final int newValue, final boolean inNormalUndo, final ChangeHistory history) {
        record(new ChangeRecord(param, param), newInput, newValue, history);
    }

    public void recordRef(final AmountParam param, final ChangeInput oldInput, final ChangeInput newInput,
            final boolean removeObserver, final boolean inNormalUndo, final ChangeHistory history) {
        record(new ChangeRecord(param, param), newInput, null, history);
    }

    List<ChangeRecord> getRecords() {
        return records;
    }

    private void undoRecords() {
        // Newest first: each record restores the state from just before it, so the oldest one ends
        // with the state from before the change; records r0, r1, r2 are undone as r2, r1, r0.
        for (int i = records.size() - 1; i >= 0; i--) {
            records.get(i).undo();
        }
    }

    private void close() {
        // Guarded so the history hears changeClosed once, however many of complete, abort and
        // discard run.
        if (open) {
            open = false;
            history.changeClosed(this);
        }
    }
}
