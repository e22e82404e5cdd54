/*
 * Keeps a container's events in one list ordered by start, and tells attached listeners under the
 * EVENTS key when an event is added with notification or removed for good. The first start and the
 * last end are cached; after each invalidation they are worked out again from the subclass's
 * getFirstEventStart and getLastEventEnd. Edits are wrapped in beginAction and endAction pairs,
 * which nest through a depth counter. Work handed to runDeferred while any action is open waits
 * for the outermost endAction. Subclasses supply the bounds and the time edits: clearing, gaps and
 * scaling.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.serial.SerialContext;

/**
 * Base of the containers of events. It keeps the events in the order of their starts, caches the
 * first start and the last end until they are invalidated, and tells its listeners of the events it
 * adds and removes when asked to. Its edits run in undoable actions; work deferred during an action
 * runs when the outermost action ends.
 */
public abstract class EventContainerBase extends ChangeContext {
    /** The key that the container's events are told and recorded under. */
    public static final PropertyKey EVENTS = new PropertyKey("events", ReferenceStrength.STRONG);
    /** The key that actions are recorded under: their label when they begin, null when they end. */
    public static final PropertyKey ACTION = new PropertyKey("action");

    /**
     * Null until the first event is stored; getEvents and getEventCount read null as empty, while
     * getEvent, onEventRemoved and reindexEvent index it directly.
     */
    protected List eventList;
    /**
     * True while startTime holds a value worked out since the last invalidation; endTracked does
     * the same for endTime.
     */
    protected boolean startTracked;
    protected boolean endTracked;
    protected double startTime;
    protected double endTime;
    protected EventObserver observer;
    /**
     * Made on the first attach; while it is null, no change is fired.
     */
    protected transient ValueChangeSupport listeners;
    /**
     * An event leaves it when purged or when removed as an object, and resetEventState and
     * onCleared empty it entirely.
     */
    private final List pendingEvents = new ArrayList();
    /**
     * Work queued by runDeferred while an action is open; the outermost endAction runs it first
     * in, first out.
     */
    private final List<Runnable> deferred = new ArrayList<>();
    /**
     * Number of actions begun and not yet ended; it rises only when beginAction returns true.
     */
    private int actionDepth;
    private boolean polyphonic;
    private boolean active;
    private double offset;
    /**
     * Set together with lastChangeSource by onItemChanged; onStateChanged replaces only the
     * source, so the type may belong to an earlier change.
     */
    private ChangeType lastChangeType;
    private ChangeContext lastChangeSource;

    /** Sets the container up in the context. */
    protected void init(final BuildContext context) {
        // The context is not used; setup goes through the inherited no-argument init.
        init();
    }

    /** Called once the container is set up: it starts with nothing pending and no cached bounds. */
    protected void onInitialized() {
        resetEventState();
    }

    /** @return the track that owns the container, or null */
    public Track getOwner() {
        // Null when no ancestor is a Track; getUndoRoot then falls back to the container itself.
        return (Track) findAncestor(Track.class);
    }

    public Object getParentContainer() {
        return getParent();
    }

    public void readFrom(final SerialContext reader) throws InvalidDocumentException, IOException {
        deserialize(reader);
    }

    public void writeTo(final SerialContext writer) {
        writer.write(this);
    }

    /** Told that the state of the object changed, as undoing does; it is the last change's source. */
    public void onStateChanged(final ChangeContext object) {
        lastChangeSource = object;
    }

    /** Told that an item under the container changed; the change is kept as the last one. */
    protected void onItemChanged(final ChangeContext item, final ChangeType type, final ChangeContext root) {
        lastChangeType = type;
        lastChangeSource = root;
    }

    public ChangeType getLastChangeType() {
        return lastChangeType;
    }

    public ChangeContext getLastChangeSource() {
        return lastChangeSource;
    }

    /** Told that an object under the container was removed; it is no longer pending. */
    protected void onRemoved(final ChangeContext object) {
        // List.remove compares with equals and leaves the list as it was when the object is not
        // pending.
        pendingEvents.remove(object);
    }

    public void onAttached(final ValueListener listener) {
        // Made lazily, so a container that nobody listens to holds no support object.
        if (listeners == null) {
            listeners = new ValueChangeSupport();
        }
        listeners.addListener(listener);
    }

    public void onDetached(final ValueListener listener) {
        if (listeners != null) {
            listeners.removeListener(listener);
        }
    }

    protected void setObserver(final EventObserver observer) {
        this.observer = observer;
    }

    protected void setActive(final boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setOffset(final double offset) {
        this.offset = offset;
    }

    public double getOffset() {
        return offset;
    }

    public boolean isPolyphonic() {
        return polyphonic;
    }

    public void setPolyphonic(final boolean polyphonic) {
        this.polyphonic = polyphonic;
    }

    // ------------------------------------------------------------------ events

    /** @return the events, in the order of their starts */
    public List getEvents() {
        // The unmodifiable view reads through to eventList and changes with later edits; a loop
        // that itself edits should iterate getEventSnapshot instead.
        return eventList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(eventList);
    }

    public List getStoredEvents() {
        return getEvents();
    }

    /** @return a copy of the events as they are now */
    public List getEventSnapshot() {
        return new ArrayList(getEvents());
    }

    /** @return the events that wait to be removed */
    public List getPendingEvents() {
        return Collections.unmodifiableList(pendingEvents);
    }

    /** Drops what the container keeps about its events: the pending ones and the cached bounds. */
    public void resetEventState() {
        pendingEvents.clear();
        invalidateStartTime();
        invalidateEndTime();
    }

    public Event getEvent(final int index) {
        // The index must run from zero to getEventCount minus one.
        return (Event) eventList.get(index);
    }

    public int getEventCount() {
        return eventList == null ? 0 : eventList.size();
    }

    /** Stores the event at the slot. */
    public void onEventAdded(final Event event, final int slot) {
        if (eventList == null) {
            eventList = new ArrayList();
        }
        // The slot may run from zero to the size. Nothing is fired and the cached bounds stay as
        // they are, so a caller that needs a notice goes through placeEvent with notify set.
        eventList.add(slot, event);
    }

    /** Takes the event out of the slot; a purging removal is final, and the listeners hear of it. */
    public void onEventRemoved(final Event event, final int slot, final boolean purging) {
        // The slot must be the event's own, because the list is cut by position and the event is
        // not looked up.
        eventList.remove(slot);
        // A removal that is not purging fires nothing and leaves pendingEvents as it was.
        if (purging) {
            pendingEvents.remove(event);
            fireEventChanged(null, event);
        }
    }

    /** Takes every event out. */
    protected void onCleared() {
        // No listener hears of these removals; removeAllEvents fires one change per event after
        // calling this.
        if (eventList != null) {
            eventList.clear();
        }
        pendingEvents.clear();
    }

    /** Moves the event, whose start changed, to the slot that was found for it with it in place. */
    public void reindexEvent(final Event event, final int slot) {
        final int old = slotOf(event);
        eventList.remove(old);
        // The slot was counted with the event still present, so a later slot drops by one after
        // the removal. In A,B,C,D, moving B from 1 to slot 3 leaves A,C,D and inserts at 2, giving
        // A,C,B,D. Moving B to slot 0 inserts at 0, giving B,A,C,D.
        eventList.add(slot > old ? slot - 1 : slot, event);
        // Both bounds are dropped because a moved event may change the first start and the last
        // end.
        invalidateStartTime();
        invalidateEndTime();
    }

    /** Puts the event where its start goes, after the events that start at the same time. */
    public void putEvent(final Event event) {
        placeEvent(event, false, false);
    }

    /** Puts the event where its start goes, before or after those that start at the same time. */
    public void placeEvent(final Event event, final boolean before, final boolean notify) {
        // insertionIndex relies on the events being sorted by start. With starts 1,2,2,3 and a new
        // start of 2, before gives slot 1 and after gives slot 3.
        onEventAdded(event, EventLists.insertionIndex(getEvents(), event.getStart(), before));
        if (notify) {
            fireEventChanged(event, null);
        }
    }

    /** Removes the event; with notifyCore the removal is final and the listeners hear of it. */
    public void deleteEventNotifyCore(final Event event, final boolean notifyCore) {
        // slotOf finds the event by identity and throws IllegalArgumentException when the
        // container does not hold it.
        onEventRemoved(event, slotOf(event), notifyCore);
    }

    /** Adds the event as part of an edit of several. */
    public void addEventGrp(final Event event) {
        placeEvent(event, false, true);
    }

    /** Removes the event as part of an edit of several. */
    public void deleteEventGrp(final Event event) {
        deleteEventNotifyCore(event, true);
    }

    /** Removes every event; the listeners hear of each. */
    public void removeAllEvents() {
        // The snapshot is taken first because getEvents is a live view that onCleared empties.
        final List removed = getEventSnapshot();
        onCleared();
        for (final Object event : removed) {
            fireEventChanged(null, event);
        }
    }

    /**
     * Cuts each event that lies over the time in two: the event ends there and a copy of it, trimmed
     * to start at copyStart, is put after it.
     */
    public void splitAt(final double time, final double copyStart, final SplitMode mode, final TimeView view,
        final Object context) {
        // Only events that start strictly before the time and end strictly after it are cut. An
        // event from 2 to 6 split at 4 becomes 2 to 4, and its copy keeps the end 6 and starts at
        // copyStart. findOverlapping returns a new list, so putEvent inside the loop does not
        // disturb the iteration.
        for (final Object item : EventLists.findOverlapping(getEvents(), time)) {
            final Event event = (Event) item;
            final Event rest = event.copy();
            // Shortening the end keeps the event's start, and so its slot in the list.
            event.setEnd(time);
            rest.trimStart(copyStart, false, view, 0, 0);
            putEvent(rest);
        }
    }

    private int slotOf(final Event event) {
        // The scan goes by identity, not equals, so an equal but distinct event is not found.
        for (int i = 0; i < getEventCount(); i++) {
            if (eventList.get(i) == event) {
                return i;
            }
        }
        throw new IllegalArgumentException("not in " + this + ": " + event);
    }

    private void fireEventChanged(final Object added, final Object removed) {
        if (listeners != null) {
            // In the calls made here, exactly one of added and removed is null.
            listeners.fireValueChanged(new ChangeEvent(this, EVENTS), added, removed);
        }
    }

    // ------------------------------------------------------------------ cached bounds

    /** @return the first start of the events, worked out again once invalidated */
    public double getStartTime() {
        // The subclass bound is asked once per invalidation; later calls return the cached value
        // until invalidateStartTime clears the flag.
        if (!startTracked) {
            startTime = getFirstEventStart();
            startTracked = true;
        }
        return startTime;
    }

    /** @return the last end of the events, worked out again once invalidated */
    public double getEndTime() {
        if (!endTracked) {
            endTime = getLastEventEnd();
            endTracked = true;
        }
        return endTime;
    }

    /**
     * Writes the cache without setting startTracked, so getStartTime returns this value only while
     * the cache is marked current; after an invalidation it overwrites it.
     */
    protected void setStartTime(final double time) {
        startTime = time;
    }

    protected void setEndTime(final double time) {
        endTime = time;
    }

    protected void invalidateStartTime() {
        startTracked = false;
    }

    protected void invalidateEndTime() {
        endTracked = false;
    }

    // ------------------------------------------------------------------ actions

    /** @return what the container's edits are undone on: its track, or the container itself */
    public Object getUndoRoot() {
        final Track owner = getOwner();
        return owner != null ? owner : this;
    }

    /**
     * Begins an undoable action under the label on the roots. It records the label.
     *
     * @return whether the action began: only while the container may be used
     */
    protected boolean beginAction(final String label, final Set roots) {
        // When the container may not be used, nothing is recorded and the depth stays the same, so
        // a caller calls endAction only after a true result.
        if (!isAccessible()) {
            return false;
        }
        // The label recorded under ACTION marks the start; endAction records null under the same
        // key to mark the end.
        recordChange(ACTION, this, label);
        actionDepth++;
        return true;
    }

    protected boolean beginActionOn(final String label, final Object root) {
        return beginAction(label, Collections.singleton(root));
    }

    /** Ends the action; when it is the outermost one, the work deferred during it runs. */
    protected void endAction() {
        recordChange(ACTION, this, null);
        // Only the outermost end drains the queue. With two nested actions, the inner end takes
        // the depth from 2 to 1 and runs nothing; the outer end takes it from 1 to 0 and runs
        // every queued task in order.
        if (--actionDepth == 0) {
            while (!deferred.isEmpty()) {
                deferred.remove(0).run();
            }
        }
    }

    /** Runs the work when the open action ends, or at once when none is open. */
    protected void runDeferred(final Runnable work) {
        // At depth 0 the work runs at once, inside the caller; at depth 1 or more it waits for
        // endAction.
        if (actionDepth > 0) {
            deferred.add(work);
        } else {
            work.run();
        }
    }

    // ------------------------------------------------------------------ what subclasses give

    protected abstract void deleteAllEvents();

    protected abstract void previewClearTimeRange(double start, double end);

    protected abstract void clearTimeRange(double start, double end);

    protected abstract void insertTimeGap(double start, double end, boolean createClip, Sequencer sequencer);

    /** @return the events from a to b, both included */
    protected abstract List collectBetween(Event a, Event b);

    /**
     * Asked by getStartTime only after the cached start was invalidated.
     */
    protected abstract double getFirstEventStart();

    /**
     * Asked by getEndTime only after the cached end was invalidated.
     */
    protected abstract double getLastEventEnd();

    protected abstract void onTimeChanged(TimeCommand command, double delta);

    protected abstract void onTimeChangedPreview(TimeCommand command, double delta);

    protected abstract void scaleEvents(double before, double after, double atStart, double fromEnd, double toEnd,
        TimeView view);
}
