/*
 * Keeps a point's position and value as plain doubles and records edits through
 * ChangeContext.recordChange under the VALUE and POSITION keys. Whether a point is in a list is
 * read from getParent, so setPosition records only for listed points, while applyValue and
 * valueUpdated always record. setTime and getList are aliases for setPosition and getContainer;
 * subclasses supply the current value, the write path, detachment and the entry and exit records.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the points that hold a value at a position in a list of points. The list that a point is
 * inserted in is its container and parent until the list takes it out again; a value that is
 * applied is recorded as a change.
 */
public abstract class ValuePoint extends ChangeContext implements IndexedItem {
    /** The key that value changes are recorded under. */
    public static final PropertyKey VALUE = new PropertyKey("value");
    /** The key that moves of a point in a list are recorded under. */
    public static final PropertyKey POSITION = new PropertyKey("position");

    private double position;
    private double value;

    public double getTime() {
        return position;
    }

    /** Moves the point to the time: its position under another name. */
    public void setTime(final double time) {
        setPosition(time);
    }

    /** Moves the point; a move of a point in a list is recorded before the position is written. */
    public void setPosition(final double pos) {
        // A point outside any list changes position without a record; e.g. a new point placed at
        // 4.0 before insertion leaves nothing recorded.
        if (getContainer() != null) {
            recordChange(POSITION, this, pos);
        }
        position = pos;
    }

    /** @return the point's value, as the time base reads it: points store it as it is */
    public double getValue(final TimeBase timeBase) {
        // The time base is not read: the stored value comes back unchanged whatever timeBase is
        // passed, even null.
        return value;
    }

    /** Stores the value; valueUpdated then tells of it. */
    public void setValue(final double value) {
        // Writes the field only; nothing is recorded here, so direct callers leave no change
        // record.
        this.value = value;
    }

    public void setValue(final double value, final TimeBase timeBase) {
        applyValue(value, timeBase);
    }

    /** Records the change, then stores the value measured in the time base. */
    protected void applyValue(final double value, final TimeBase timeBase) {
        // Recording comes before the store and passes the new value, not the old one; the time
        // base is not used.
        recordChange(VALUE, this, value);
        setValue(value);
    }

    /** Records the point's current value as a change. */
    protected void valueUpdated() {
        recordChange(VALUE, this, value);
    }

    /** @return the value that the point has where it is now */
    public abstract double getCurrentValue();

    /** Writes the value through whatever the point belongs to. */
    protected abstract void writeValue(double value);

    /** @return the list the point is in, or null */
    public Object getContainer() {
        return getParent();
    }

    /** @return the list the point is in, or null: its container */
    public Object getList() {
        return getContainer();
    }

    /** @return the edit session of the calling thread */
    public EditSession getEditSession() {
        return EditSession.INSTANCE;
    }

    public abstract boolean isDetached();

    protected abstract PointEntry createEntry(EntryTarget target, EntrySource source, TimePosition timePosition,
        int index, boolean fromAddRemove);

    protected abstract PointExit createExit(TimePosition timePosition, int index, boolean fromAddRemove);
}
