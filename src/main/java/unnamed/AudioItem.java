/*
 * Gives an audio item's time mapping and time base, and its event list and the containers for
 * events, selection, editing, drawing and timing.
 */
package unnamed;

/**
 * An audio item of a timeline, as the containers and lists of its lane see it.
 */
public interface AudioItem extends LaneItem {
    TimeMapping getTimeMapping();

    EventContainer getEventContainer();

    SelectionContainer getSelectionContainer();

    EditContainer getEditContainer();

    TimeBaseDescriptor getTimeBaseDescriptor();

    EventList getEventList();

    DrawContainer getDrawContainer();

    TimedContainer getTimedContainer();
}
