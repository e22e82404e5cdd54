/*
 * Declares a container's time-ordered events with two parallel sets of lookups, one typed Event
 * and one typed TimedItem. Alongside these come range and point queries, and edits that delete and
 * insert events. A range-change hook takes a cache, a capture state and a note track. Links lead
 * to the document, its node, the tracks, the root, the loop view and the layout.
 */
package unnamed;

import java.util.List;

/**
 * The events of a container in time order, with their lookups by index and by time, and the edits
 * that insert, delete and move them.
 */
public interface EventTimeline {
    TimeView getView();

    int getSubVersion();

    int getClassId();

    /** @return the index of this very item, or -(index + 1) where index is where it would be */
    int indexOf(TimedItem item);

    /**
     * Takes a time, unlike indexOf, which looks up an item.
     */
    int floorIndex(double time);

    Event findEventAt(double time);

    Event findEventAtOrAfter(double time);

    Event findEventBefore(double time);

    Event findEventAfter(double time);

    Event findEventBeforeOrAt(double time);

    Event getLastEvent();

    double getMinTime();

    double getMaxTime();

    List getEventsInRange(double start, double end);

    List getEventsAt(double time);

    void deleteEvent(Event event);

    void insertEvent(Event event, boolean relaxed, boolean replace);

    void onRangeChanged(double start, double end, EventCache cache, CaptureState capture, NoteTrack track);

    boolean isTimeSensitive();

    ProjectDocument getDocument();

    DocumentNode getDocumentNode();

    TimeTrack getTimeTrack();

    NoteTrack getNoteTrack();

    RootNode getRoot();

    LoopSource getLoopView();

    Layout getLayout();

    TimedItem getLast();

    TimedItem findEventAtTime(double time);

    TimedItem findEventAtOrAfterTime(double time);

    TimedItem findEventBeforeTime(double time);

    TimedItem findEventAfterTime(double time);

    TimedItem findEventBeforeOrAtTime(double time);
}
