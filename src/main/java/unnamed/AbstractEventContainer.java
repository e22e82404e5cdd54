/*
 * An abstract timeline container that keeps its events ordered by start time, answers time-based
 * lookups over them, and wraps user edits in named undoable actions. Serialization and structural
 * hooks (readFrom, writeTo, onStateChanged, onCleared and some removals) drop the cached start and
 * end times. onEventAdded widens them in place, and onEventRemoved drops them only when the
 * removed event sat on a boundary. Edit entry points such as deleteEvent, clearTimeRange and
 * insertEvent open an action on the undo root, call the lower-level delete and put helpers, and
 * close the action only if beginAction succeeded. Removals queue at most one deferred
 * normalizeEvents pass through the reorderPending flag, and the time view is built lazily from the
 * ancestors on first request.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Subclasses set observer attachment through canAttach and the overlap rule through
 * isOverlapAllowed; both return false here.
 */
public abstract class AbstractEventContainer extends EventContainerBase implements EventTimeline, ScalarTarget, TrackContent {

    /**
     * Built lazily by getView and then reused; it stays null while there is no owner, so a call
     * before attachment returns null and a later call tries again.
     */
    private TimeView eventView;
    /**
     * Set by scheduleReorder and cleared only at the end of normalizeEvents, so any number of
     * removals in between queue a single deferred pass.
     */
    private boolean reorderPending = false;

    protected AbstractEventContainer() {
    }

    /**
     * Runs the base init before onInitialized, so the hook sees a fully initialized container;
     * being final, subclasses cannot change this order.
     */
    protected final void setUp(BuildContext context) {
        super.init(context);
        onInitialized();
    }

    /**
     * The view is chosen in priority order: a TimeScaleHost ancestor yields a scaled view, else a
     * LinkedContainer parent yields a linked view, else a plain track view. Once cached, it is not
     * rebuilt when ancestors change.
     */
    @Override
    public TimeView getView() {
        if (eventView == null) {
            final Track owner = getOwner();
            if (owner != null) {
                final TimeScaleHost tsc = (TimeScaleHost) findAncestor(TimeScaleHost.class);
                if (tsc != null) {
                    eventView = new ScaledTimeView(tsc.getTimeScale());
                } else {
                    if (getParentContainer() instanceof LinkedContainer) {
                        eventView = new LinkedTimeView(owner);
                    } else {
                        eventView = new TrackTimeView(owner);
                    }
                }
            }
        }
        return eventView;
    }

    @Override
    public void readFrom(com.drarovan.ramona.serial.SerialContext reader) throws CannotConvertTypeException,
            InvalidClassIdentifierException, InvalidDocumentException,
            InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException,
            UnknownStringEncodingException, UnknownTypeIdentifierException,
            DocumentConversionException, IncorrectMaginNumberException,
            InvalidDocumentVersionException, InvalidFileHeaderException,
            InvalidMetaDataClassNameException, InvalidMetaDataValueException,
            MissingMetaDataValueException, UnknownSerializationFormatException,
            UnnamedMetaValueException, UnsupportedFileFormatVersionException,
            InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException,
            UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException,
            ValueOutOfRangeException, CannotReadAbstractObjectException,
            CouldNotReadRelationshipItemException,
            ExpectedStringToObjectMapForPerDisplayRelationshipException,
            InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
            NullValueNotAllowedException, StringTooLongException, StringTooShortException,
            UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
            UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        // The base state is read first, so the observer refresh sees the loaded values; it runs
        // only with an owner because refreshOwner asserts a Track-kind change source.
        super.readFrom(reader);
        if (getOwner() != null) {
            refreshOwner(getLastChangeType(), getLastChangeSource());
        }
        // Loaded events may differ from those that set the cached extents, so both are recomputed
        // on demand.
        invalidateStartTime();
        invalidateEndTime();
    }

    @Override
    public void writeTo(com.drarovan.ramona.serial.SerialContext writer) {
        // Both cached times are also dropped after writing, so the next read recomputes them from
        // the events.
        super.writeTo(writer);
        invalidateStartTime();
        invalidateEndTime();
    }

    @Override
    public void onStateChanged(ChangeContext cc) {
        super.onStateChanged(cc);
        invalidateStartTime();
        invalidateEndTime();
    }

    @Override
    protected void onItemChanged(final ChangeContext d, final ChangeType type,
                                 final ChangeContext rootContext) {
        super.onItemChanged(d, type, rootContext);
        // Only Track change sources reach applyChange; any other item gets just the base handling.
        if (d instanceof Track) {
            applyChange((Track) d, type, rootContext);
        }
    }

    /**
     * This is an override point; the base version only re-evaluates whether an observer should
     * exist.
     */
    protected void applyChange(Track d, ChangeType type, ChangeContext rootContext) {
        assert Invariant.check(d != null);
        refreshOwner(type, rootContext);
    }

    @Override
    protected void onRemoved(ChangeContext cc) {
        super.onRemoved(cc);
        // Only removals of note tracks, time tracks or track groups affect the cached extents;
        // other removed items leave them alone.
        if (cc instanceof NoteTrack || cc instanceof TimeTrack || cc instanceof TrackGroup) {
            invalidateStartTime();
            invalidateEndTime();
        }
    }

    /**
     * When canAttach allows it, an observer is created if there is none, and it is started at once
     * only if listeners are already registered. Otherwise the observer is cleared. With the
     * default canAttach, which returns false, the result is always a cleared observer.
     */
    private void refreshOwner(final ChangeType type, final ChangeContext root) {
        assert Invariant.check(type != null);
        assert Invariant.check(root.isKindOf(Track.class));
        if (canAttach(type, root)) {
            // An existing observer is kept, so repeated change notifications never replace a
            // running one.
            if (observer == null) {
                setObserver((EventObserver) EventObservers.create());
                if (listeners != null && listeners.hasListeners()) {
                    observer.start();
                }
            }
        } else {
            setObserver((EventObserver) null);
        }
    }

    /**
     * Subclasses override this to enable an observer; the assertions state the preconditions that
     * refreshOwner relies on.
     */
    protected boolean canAttach(final ChangeType type, final ChangeContext root) {
        assert Invariant.check(type != null);
        assert Invariant.check(root.isKindOf(Track.class));
        return false;
    }

    @Override
    public int getSubVersion() {
        return 4;
    }

    @Override
    public int getClassId() {
        return 33;
    }

    /**
     * The scalar is read as a boolean and sets polyphony, which also flips isEventMode and so the
     * ordering rules used in onEventAdded.
     */
    @Override
    public void applyScalar(com.drarovan.base.platform.ScalarValue scalar) {
        setPolyphonic(scalar.getBoolean());
    }

    @Override
    public void reset() {
    }

    @Override
    public void clearValue(com.drarovan.base.platform.ScalarValue scalar) {
        scalar.setFloat(-1.0F);
    }

    /**
     * The observer is given the whole listeners collection before the base registers the new
     * listener; onDetached reverses the order, letting the base remove it before the observer
     * detaches.
     */
    @Override
    public void onAttached(ValueListener listener) {
        assert Invariant.check(getOwner() != null);
        if (observer != null) {
            observer.attach(listeners);
        }
        super.onAttached(listener);
    }

    @Override
    public void onDetached(ValueListener listener) {
        super.onDetached(listener);
        if (observer != null) {
            observer.detach(listeners);
        }
    }

    /**
     * The old slot is ignored; the new one is the strict insertion index for the event's current
     * start. For example, with starts [1, 4, 7], an event moved to 5 gets slot 2.
     */
    @Override
    public void reindexEvent(Event e, final int oldSlot) {
        final int newSlot = EventLists.insertionIndex(getEvents(), e.getStart(), false);
        super.reindexEvent(e, newSlot);
    }

    /**
     * With false, event mode demands strictly increasing starts, so two events may not start at
     * the same time.
     */
    public boolean isOverlapAllowed() {
        return false;
    }

    /**
     * The assertions give the ordering rule by mode. In event mode the new start must be at or
     * after the previous start when overlap is allowed, and strictly after it when overlap is not.
     * In polyphonic mode it must be at or after the previous start.
     */
    @Override
    public void onEventAdded(Event e, int slot) {
        assert Invariant.require(slot > 0 && isEventMode() && isOverlapAllowed() ? e.getStart() >= getEvent(
                slot - 1).getStart() : true);
        assert Invariant.require(slot > 0 && isEventMode() && !isOverlapAllowed()
                ? e.getStart() > getEvent(slot - 1).getStart()
                : true);
        assert Invariant.check(slot > 0 && isPolyphonic() ? e.getStart() >= getEvent(slot - 1).getStart() : true);
        super.onEventAdded(e, slot);
        if (startTracked) {
            // For the first event its start is taken directly, since the cached value may be
            // stale. Otherwise the minimum is kept: a cached start of 4 and a new event at 2 give
            // 2.
            setStartTime(getEventCount() == 1 ? e.getStart() : Math.min(startTime, e.getStart()));
        }
        if (endTracked) {
            final double max = e.getEnd();
            // For example, a cached end of 10 and a new event ending at 12 give 12; an event
            // ending at 8 leaves 10.
            setEndTime(Math.max(endTime, max));
        }
    }

    @Override
    public void onEventRemoved(Event e, int slot, final boolean purging) {
        // Only an event lying exactly on a cached boundary can change the minimum or maximum, so
        // interior removals keep the cached values.
        if (startTracked && e.getStart() == startTime) {
            invalidateStartTime();
        }
        if (endTracked && e.getEnd() == endTime) {
            invalidateEndTime();
        }
        super.onEventRemoved(e, slot, purging);
        // Each removal asks for a deferred normalize pass; scheduleReorder merges these into one.
        scheduleReorder();
    }

    @Override
    protected void onCleared() {
        // After a clear no event remains to bound the range, so both extents are dropped and a
        // normalize pass is queued for any pending events.
        super.onCleared();
        scheduleReorder();
        invalidateStartTime();
        invalidateEndTime();
    }

    @Override
    public void deleteEvent(Event e) {
        // The undo roots form a set holding only this container's undo root; if beginAction
        // returns false, nothing is deleted and endAction is not called.
        final Set roots = new HashSet<>();
        roots.add(getUndoRoot());
        if (beginAction("Delete Event", roots)) {
            deleteEventNotifyCore(e, true);
            endAction();
        }
    }

    @Override
    protected void deleteAllEvents() {
        final Set roots = new HashSet<>();
        roots.add(getUndoRoot());
        // removeAllEvents runs inside the action, so the whole wipe is one undo step.
        if (beginAction("Delete All Events", roots)) {
            removeAllEvents();
            endAction();
        }
    }

    @Override
    public void insertEvent(Event e, boolean relaxed, boolean replace) {
        // In a monophonic NoteContainer with replace set, the note's span is cleared first so the
        // new note does not overlap existing ones. The slot is computed after that clearing, so it
        // reflects the removed events.
        final TimeView eventView = getView();
        if (beginActionOn("Insert Event", getUndoRoot())) {
            if (replace && !isPolyphonic() && this instanceof NoteContainer) {
                final NoteEvent note = (NoteEvent) e;
                clearRange(note.getStart(), note.getEnd(), EventFilters.all(),
                        eventView);
            }
            final int slot = indexOfTime(e.getStart(), relaxed);
            // The add runs inside a transaction bracket nested in the undoable action, covering
            // its notifications and extent updates.
            com.drarovan.ramona.core.Transaction.begin();
            onEventAdded(e, slot);
            com.drarovan.ramona.core.Transaction.end();
            endAction();
        }
    }

    public void addEvent(Event e) {
        placeEvent(e, false, true);
    }

    @Override
    protected void previewClearTimeRange(double start, double end) {
        // Clearing has no preview here; any call throws, so callers must use clearTimeRange
        // directly.
        throw new com.drarovan.ramona.core.UnsupportedFeatureException(
                "preview for clearing a time range is not supported by this class.");
    }

    /**
     * Final so every subclass clears through the same undoable action around clearRange.
     */
    @Override
    protected final void clearTimeRange(double start, double end) {
        final Set roots = new HashSet<>();
        roots.add(getUndoRoot());
        if (beginAction("Clear Time Range", roots)) {
            final TimeView eventView = getView();
            clearRange(start, end, EventFilters.all(), eventView);
            endAction();
        }
    }

    /**
     * Every event that EventLists.forEachInRange reports for the span and filter is deleted with
     * notification; the passed view is not consulted by this method.
     */
    public void clearRange(double start, double end, Filter filter,
                           final TimeView eventView) {
        EventLists.forEachInRange(getEvents(), start, end, true, true, filter, (n) -> {
            deleteEventNotifyCore((Event) n, true);
        });
    }

    /**
     * The assertion requires end at or after start, and a zero-length gap does nothing. Otherwise
     * the gap length is amount = end - start.
     */
    @Override
    protected void insertTimeGap(double start, double end,
                                 final boolean createCiip, final Sequencer seq) {
        assert Invariant.require(end >= start);
        if (end > start) {
            final double amount = end - start;
            if (isEventMode()) {
                Event e = findEventAt(start);
                if (e == null || e.getStart() != start) {
                    // In event mode an event that covers start without beginning there is split at
                    // start, so its tail can move with the gap.
                    splitAt(start, start, seq.getSplitMode(), null, null);
                }
                // The landing zone [end, end + amount] is cleared so shifted events do not collide
                // with events already there.
                clearRange(end, end + amount, EventFilters.all(), getView());
            }

            boolean before = false;
            final List<TimedItem> hits = getEventsInRange(start, end);
            // Each event in [start, end] moves by amount and is reindexed. The first reindex uses
            // a strict insertion index and later ones a relaxed index. For example, start 2 and
            // end 5 give amount 3, an event at 3 moves to 6, and the timeline gap becomes [5, 8].
            for (TimedItem node : hits) {
                final Event e = (Event) node.getEvent();
                final double time = e.getStart();
                e.setStart(time + amount);
                reindexEvent(e, indexOfTime(e.getStart(), before));
                before = true;
            }
            seq.getTimeline().insertGap(end, end + amount);
        }
    }

    @Override
    public void onRangeChanged(final double beg, final double end,
                               EventCache cache, CaptureState capture, NoteTrack track) {
    }

    /**
     * Each event is taken out without the notifying flag, moved by duration, and put back through
     * putEvent, so re-insertion follows the new start.
     */
    public void shiftEvents(List events, double duration) {
        for (Iterator i = events.iterator(); i.hasNext(); ) {
            Event e = (Event) i.next();
            deleteEventNotifyCore(e, false);
            e.setStart(e.getStart() + duration);
            putEvent(e);
        }
    }

    /**
     * Each event is re-added at its own index i, because all events move by the same delta. The
     * traversal direction keeps onEventAdded's ordering assertions true. With a positive delta the
     * neighbour at i-1 is still unshifted and below the new start; starts 1 and 2 with delta 3
     * give 5 then 4. With a negative delta, i-1 has already moved by the same delta.
     */
    public void shiftAll(double delta) {
        // for positive value, traverse from the end to the beginning
        if (delta >= 0.0) {
            for (int i = getEventCount() - 1; i >= 0; --i) {
                Event e = getEvent(i);
                onEventRemoved(e, i, false);
                e.setStart(e.getStart() + delta);
                onEventAdded(e, i);
            }
        }
        // for negative value, traverse from the beginning to the end
        else {
            for (int i = 0; i < getEventCount(); ++i) {
                Event e = getEvent(i);
                onEventRemoved(e, i, false);
                e.setStart(e.getStart() + delta);
                onEventAdded(e, i);
            }
        }
    }

    /**
     * Both preconditions are asserted. With throughCache the collection goes in one addAll call;
     * otherwise each element is cast to Event and added singly, so a non-Event element fails at
     * that cast.
     */
    public void applyToEvents(EventCache cache, Collection events, boolean throughCache) {
        assert Invariant.require(cache != null);
        assert Invariant.require(events != null);
        if (throughCache) {
            cache.addAll(events);
        } else {
            for (Iterator iter = events.iterator(); iter.hasNext(); ) {
                cache.add((Event) iter.next());
            }
        }
    }

    /**
     * Returns the nearest ParentScope ancestor, or whatever findAncestor yields when none exists.
     */
    public final ParentScope getParentScope() {
        return (ParentScope) findAncestor(ParentScope.class);
    }

    @Override
    public TrackLayout getTrackLayout() {
        // Without a TimeTrack ancestor there is no layout, and null is returned.
        final TimeTrack tt = getTimeTrack();
        return tt != null ? tt.getTrackLayout() : null;
    }

    @Override
    protected void setActive(final boolean active) {
        super.setActive(active);
    }

    /**
     * The search is by start time, and the loop then walks forward through events with the same
     * start to find this exact object by identity. An empty list gives -1. A miss gives the
     * search's own negative result or -(index + 1) past the equal-start run. For example, starts
     * [1, 3, 3, 5] with a foreign node at 3 found at index 1 end at index 3, giving -4.
     */
    @Override
    public int indexOf(TimedItem node) {
        assert Invariant.check(checkOrdered());
        if (eventList == null || eventList.isEmpty())
            return -1;
        final double time = node.getStart();
        int index = EventLists.binarySearch(eventList, time);
        if (index < 0)
            return index;
        assert Invariant.check(index >= 0 && index < getEventCount());
        int len = eventList.size();
        while (index < len) {
            Event n2 = (Event) eventList.get(index);
            if (n2 == node) {
                return index;
            }
            if (n2.getStart() != node.getStart()) {
                break;
            }
            index++;
        }
        return -(index + 1);
    }

    @Override
    public int floorIndex(double time) {
        // The floor index is the relaxed insertion index for the time.
        return indexOfTime(time, true);
    }

    public int indexOfTime(double time, boolean relaxed) {
        // Before any list exists every time maps to slot 0, the only insertion point.
        return eventList == null ? 0 : EventLists.insertionIndex(eventList, time, relaxed);
    }

    @Override
    public Event findEventAtOrAfter(double time) {
        return (Event) EventLists.findAtOrAfter(getEvents(), time);
    }

    @Override
    public Event findEventBefore(double time) {
        return (Event) EventLists.findBefore(getEvents(), time);
    }

    @Override
    public Event findEventAfter(double time) {
        return (Event) EventLists.findAfter(getEvents(), time);
    }

    @Override
    public Event findEventBeforeOrAt(double time) {
        return (Event) EventLists.findAtOrBefore(getEvents(), time);
    }

    /**
     * The span runs from the earlier start to the later end of a and b.
     */
    @Override
    protected List collectBetween(Event a, Event b) {
        final double beg = Math.min(a.getStart(), b.getStart());
        final double end = Math.max(a.getEnd(), b.getEnd());

        Event start = null;
        // A stored endpoint is used as is. Otherwise the event at its start is tried, then the
        // nearest neighbour before the span (when a is the earlier endpoint) or after it.
        final int idxA = indexOf(a);
        if (idxA < 0) {
            start = findEventAt(a.getStart());
            if (start == null) {
                if (a.getStart() < b.getStart()) {
                    start = findEventBefore(beg);
                } else {
                    start = findEventAfter(end);
                }
                if (start != null) {
                    final double startTime = start.getStart();
                    final double startEnd = start.getEnd();

                    // The candidate is out of range if it ends before both events start.
                    boolean validDueToA = startEnd > a.getStart() || startEnd > b.getStart();

                    // The candidate is out of range if it starts after both events end.
                    boolean validDueToB = startTime < a.getEnd() || startTime < b.getEnd();

                    if (!(validDueToA && validDueToB)) {
                        start = null;
                    }
                }
            }
        } else {
            start = a;
        }

        Event end2 = null;
        // The same fallback and overlap test as for a, with the roles of a and b swapped.
        final int idxB = indexOf(b);
        if (idxB < 0) {
            end2 = findEventAt(b.getStart());
            if (end2 == null) {
                if (b.getStart() < a.getStart()) {
                    end2 = findEventBefore(beg);
                } else {
                    end2 = findEventAfter(end);
                }
                if (end2 != null) {
                    final double startTime = end2.getStart();
                    final double startEnd = end2.getEnd();
                    boolean validDueToA = startEnd > a.getStart() || startEnd > b.getStart();
                    boolean validDueToB = startTime < a.getEnd() || startTime < b.getEnd();
                    if (!(validDueToA && validDueToB)) {
                        end2 = null;
                    }
                }
            }
        } else {
            end2 = b;
        }

        final List r = new ArrayList();
        // Two distinct anchors give every stored event between their indexes inclusive. For
        // example, anchors at indexes 3 and 1 return events 1, 2 and 3. Otherwise the one or two
        // anchors found are returned, without duplicates.
        if (start != null && end2 != null && start != end2) {
            final int i = indexOf(start);
            final int j = indexOf(end2);
            final int lo = Math.min(i, j);
            final int hi = Math.max(i, j);
            for (int k = lo; k <= hi; k++) {
                r.add(getEvent(k));
            }
        } else {
            if (start != null) {
                r.add(start);
            }
            if (end2 != null && end2 != start) {
                r.add(end2);
            }
        }
        return r;
    }

    @Override
    public double getMinTime() {
        // The container places no bound on time in either direction.
        return -Double.MAX_VALUE;
    }

    @Override
    public double getMaxTime() {
        return Double.MAX_VALUE;
    }

    @Override
    public List getEventsInRange(double start, double end) {
        return EventLists.findInRange(getEvents(), start, end);
    }

    @Override
    public Event findEventAt(double time) {
        // A single event at a time is only meaningful in monophonic event mode, which the
        // assertion requires.
        assert Invariant.check(isEventMode());
        return (Event) EventLists.findAt(getEvents(), time);
    }

    @Override
    public List getEventsAt(double time) {

        // Event mode yields at most one event in an immutable list; polyphonic mode yields every
        // event at that time.
        if (isEventMode()) {
            final Event e = findEventAt(time);
            return e != null ? Collections.singletonList(e) : Collections.EMPTY_LIST;
        }
        assert Invariant.require(!isEventMode());
        return EventLists.findAllAt(getEvents(), time);
    }

    public final boolean isEventMode() {
        return !isPolyphonic();
    }

    @Override
    public ProjectDocument getDocument() {
        return (ProjectDocument) findAncestor(ProjectDocument.class);
    }

    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isTimeSensitive() {
        return false;
    }

    @Override
    protected double getFirstEventStart() {
        // All events are scanned rather than reading the first one. An empty container returns 0,
        // the same as one whose earliest start is 0.
        if (getEventCount() > 0) {
            double min = Double.MAX_VALUE;
            for (TimedItem node : (List<TimedItem>) getEvents()) {
                min = Math.min(min, node.getStart());
            }
            return min;
        }
        return 0;
    }

    @Override
    protected double getLastEventEnd() {
        // The maximum end is scanned because a later-starting event can end earlier: events [0,
        // 10] and [2, 3] give 10. An empty container returns 0.
        if (getEventCount() > 0) {
            double max = -Double.MAX_VALUE;
            for (TimedItem node : (List<TimedItem>) getEvents()) {
                max = Math.max(max, node.getEnd());
            }
            return max;
        }
        return 0;
    }

    @Override
    protected void onTimeChanged(TimeCommand cmd, double dt) {
    }

    @Override
    protected void onTimeChangedPreview(TimeCommand cmd, double dt) {

    }

    public int getIndexAt(double time) {
        return EventLists.indexAt(getEvents(), time);
    }

    public List getEventsStartingAt(double time) {
        return EventLists.findStartingAt(getEvents(), time);
    }

    public List getEventsEndingAt(double time) {
        return EventLists.findEndingAt(getEvents(), time);
    }

    public List getEventsAfter(double time) {
        return EventLists.findStartingAfter(getEvents(), time);
    }

    public List getEventsOverlapping(double time) {
        return EventLists.findOverlapping(getEvents(), time);
    }

    public Event getFirstEvent() {
        // Returns null when empty; getLastEvent below behaves the same.
        return getEventCount() == 0 ? null : getEvent(0);
    }

    @Override
    public Event getLastEvent() {
        return getEventCount() == 0 ? null : getEvent(getEventCount() - 1);
    }

    /**
     * Matches are collected first and deleted afterwards, so the event list is not changed while
     * it is iterated; the match list is created only on the first hit.
     */
    public void deleteMatching(Predicate filter) {

        List matching = null;
        for (Event n : (List<Event>) getEvents()) {
            if (filter.test(n)) {
                if (matching == null) {
                    matching = new ArrayList();
                }
                matching.add(n);
            }
        }
        if (matching != null) {
            for (Iterator i = matching.iterator(); i.hasNext(); ) {
                deleteEventNotifyCore((Event) i.next(), true);
            }
        }
    }

    public void replaceEvents(List newEvents) {

        // The snapshot is copied before resetEventState, so the loop below works on the events as
        // they were.
        final List oldEvents = getStoredEvents();
        final List copyEvents = new ArrayList(getEventSnapshot());

        resetEventState();

        // With the same elements, each event's span is cleared and it is replaced by a copy under
        // a new id. Otherwise the stored events are brought in line with newEvents by syncEvents.
        final boolean eventsAreEqual = ListUtil.sameElements(newEvents, oldEvents);
        if (eventsAreEqual) {
            final TimeView eventView = getView();
            // replace every event by a fresh copy of itself
            for (Iterator i = copyEvents.iterator(); i.hasNext(); ) {
                final Event e = (Event) i.next();
                final double start = e.getStart();
                final double end = e.getEnd();
                clearRange(start, end, EventFilters.all(), eventView);
                final Event ne = e.copy();
                com.drarovan.ramona.core.ObjectIds.assignNewId(ne);
                putEvent(ne);
            }
        } else {
            syncEvents(newEvents);
        }
    }

    /**
     * The stored events are copied first, so the deletions below do not alter the list being
     * scanned.
     */
    protected void syncEvents(Collection newEvents) {
        final List oldEvents = new ArrayList(getStoredEvents());

        // remove events that are missing from the new collection
        for (Iterator i = oldEvents.iterator(); i.hasNext(); ) {
            final Event e = (Event) i.next();
            if (!newEvents.contains(e)) {
                deleteEventGrp(e);
            }
        }

        // add events that are not stored yet
        for (Iterator i = newEvents.iterator(); i.hasNext(); ) {
            final Event e = (Event) i.next();
            if (!oldEvents.contains(e)) {
                addEventGrp(e);
            }
        }
    }

    // defers normalizeEvents(); the flag keeps it from being queued twice
    void scheduleReorder() {
        if (!reorderPending) {
            reorderPending = true;
            // The flag is cleared only when normalizeEvents finishes, so a removal after that pass
            // queues a fresh one.
            runDeferred(this::normalizeEvents);
        }
    }

    /**
     * The events to delete are the pending events plus every stored event that indexOf no longer
     * finds at its start position. The set ensures an event in both groups is deleted only once.
     */
    void normalizeEvents() {
        final Set<Event> toUpdate = new HashSet<Event>(getPendingEvents());
        final Iterator iter = getStoredEvents().iterator();
        while (iter.hasNext()) {
            final Event node = (Event) iter.next();
            if (indexOf(node) < 0) {
                toUpdate.add(node);
            }
        }
        for (Event node : toUpdate) {
            deleteEventGrp(node);
        }
        reorderPending = false;
    }

    @Override
    protected void scaleEvents(double before, double after, double atStart,
                               double fromEnd, double toEnd, final TimeView eventView) {
        final List hits = getEventsInRange(before, after);
        // The factor compares the new and old distance from atStart: atStart 0, fromEnd 4 and
        // toEnd 8 give 2. A fromEnd equal to atStart makes the factor infinite or NaN.
        final double scaleFactor = (toEnd - atStart)
                / (fromEnd - atStart);
        // All hits are taken out before any is re-placed, so re-placement never compares against
        // events still at their old times.
        for (Iterator i = hits.iterator(); i.hasNext(); ) {
            deleteEventNotifyCore((Event) i.next(), false);
        }
        for (Event e : (List<Event>) hits) {
            final double time = e.getStart();
            final double newTime = TimeMath.quantize(TimeMath.scale(time, scaleFactor, atStart));
            e.setStart(newTime);
            // handle the special case of scaling with a negative factor
            placeEvent(e, scaleFactor < 0.0, false);

        }
        assert Invariant.expect(checkOrdered());
    }

    /**
     * Only events starting exactly at time are affected; each start is moved by amount in reverse
     * order, with no removal or reindexing.
     */
    public void shiftEventsInRange(double time, double amount) {
        final List hits = getEventsStartingAt(time);
        if (!hits.isEmpty()) {
            for (int i = hits.size() - 1; i >= 0; i--) {
                final TimedItem n = (TimedItem) hits.get(i);
                n.setStart(n.getStart() + amount);
            }
        }
    }

    @Override
    public void onOwnerChanged(Track track) {
    }

    @Override
    public void onOwnerDetached(Track track) {
        setOffset(-1.0);
    }

    /**
     * The note track's info is preferred; without a note track the nearest InfoHost ancestor is
     * cast to ContainerInfo.
     */
    public ContainerInfo getContainerInfo() {
        final NoteTrack t = getNoteTrack();
        if (t != null)
            return t.getContainerInfo();
        return (ContainerInfo) findAncestor(InfoHost.class);
    }

    /**
     * Events move rather than copy: each is removed from src and then put here. The list copy is
     * needed because src's list shrinks during the loop.
     */
    public void copyEventsFrom(AbstractEventContainer src) {
        assert Invariant.expect(src != null);
        final List events = new ArrayList(src.getEvents());
        if (!events.isEmpty()) {
            for (Iterator i = events.iterator(); i.hasNext(); ) {
                Event e = (Event) i.next();
                src.deleteEventNotifyCore(e, false);
                putEvent(e);
            }
        }
    }

    /**
     * The target window is cleared first. Source events in [tOffset, tOffset + tLength) are then
     * copied, and their starts are shifted by tStart - tOffset and snapped. For example, tStart
     * 10, tEnd 14 and tOffset 0 move a source start of 3 to 13. A non-positive length does
     * nothing.
     */
    public void pasteEventsFrom(double tStart, double tEnd,
                                AbstractEventContainer src, double tOffset, Consumer pre) {
        assert Invariant.expect(src != null);
        final double tLength = tEnd - tStart;
        if (tLength > 0) {
            clearRange(tStart, tEnd, EventFilters.all(), getView());
            final TimeView eventView = getView();
            int count = 0;
            final double srcTEnd = tOffset + tLength;
            for (Iterator i = src.getEventsInRange(tOffset, srcTEnd)
                    .iterator(); i.hasNext(); ) {
                Event e = (Event) i.next();
                if (e.getStart() < srcTEnd) {
                    if (e.getEnd() > tOffset) {
                        Event newNote = e.copy();
                        newNote.setStart(TimeMath.snap(e.getStart()
                                + tStart - tOffset));
                        double effectiveDuration = Math.min(tEnd,
                                newNote.getEnd()) - Math.max(tStart,
                                newNote.getStart());
                        // A copy is kept only if its overlap with the target window reaches
                        // MIN_DURATION. It is trimmed to the window, stored, and then passed to
                        // pre when pre is given.
                        if (effectiveDuration >= TimeMath.MIN_DURATION) {
                            if (newNote.getStart() < tStart) {
                                newNote.trimStart(tStart, true, eventView, 0, 0);
                            }
                            if (newNote.getEnd() > tEnd)
                                newNote.setEnd(tEnd);
                            putEvent(newNote);
                            if (pre != null)
                                pre.accept(newNote);
                        }
                    }
                }
            }
        }
    }

    @Override
    public TimeTrack getTimeTrack() {
        return (TimeTrack) findAncestor(TimeTrack.class);
    }

    @Override
    public NoteTrack getNoteTrack() {
        return (NoteTrack) findAncestor(NoteTrack.class);
    }

    @Override
    public void validate() throws InvariantFailedException {
        // The base checks run first, then the ordering check; that check only fails through its
        // own inner assertions.
        super.validate();
        assert Invariant.check(checkOrdered());
    }

    /**
     * Each adjacent pair is asserted to have non-decreasing starts, and true is returned, so a
     * violation surfaces only with assertions enabled.
     */
    public boolean checkOrdered() {
        Event last = null;
        for (Iterator it = getEvents().iterator(); it.hasNext(); ) {
            final Event e = (Event) it.next();
            if (last != null) {
                assert Invariant.check(e.getStart() >= last.getStart());
            }
            last = e;
        }
        return true;
    }

    @Override
    public RootNode getRoot() {
        // The root is the nearest note track ancestor, and the loop view is the nearest time track
        // ancestor.
        return getNoteTrack();
    }

    @Override
    public LoopSource getLoopView() {
        return getTimeTrack();
    }

    @Override
    public TimedItem getLast() {
        return getLastEvent();
    }

    /**
     * These TimedItem-typed finders forward to the Event-returning lookups above, which in turn
     * use EventLists over getEvents.
     */
    @Override
    public TimedItem findEventBeforeOrAtTime(double time) {
        return findEventBeforeOrAt(time);
    }

    @Override
    public TimedItem findEventAfterTime(double time) {
        return findEventAfter(time);
    }

    @Override
    public TimedItem findEventBeforeTime(double time) {
        return findEventBefore(time);
    }

    @Override
    public TimedItem findEventAtOrAfterTime(double time) {
        return findEventAtOrAfter(time);
    }

    @Override
    public TimedItem findEventAtTime(double time) {
        return findEventAt(time);
    }

    @Override
    public DocumentNode getDocumentNode() {
        return getDocument();
    }

    /**
     * The layout is the time track's layout, or null without a TimeTrack ancestor.
     */
    @Override
    public Layout getLayout() {
        return getTrackLayout();
    }
}
