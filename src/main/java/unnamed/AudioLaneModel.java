/*
 * Joins the lane's event list and containers with its context. It adds access to the owner clip,
 * channel, track, session, mixer, device and settings, plus a way to drop derived data for one
 * changed event.
 */
package unnamed;

/**
 * An audio lane as its users see it: the views of its channel and context, and the list of the
 * audio events it holds, in the clip it belongs to and with the tempo map they are measured in.
 */
public interface AudioLaneModel extends EventList, EventContainer, SelectionContainer, EditContainer, DrawContainer,
    TimedContainer, LaneContext {
    /** Drops what the lane derived from the event, which changed. */
    void invalidateEvent(AudioEvent event);

    /** @return the clip that the lane belongs to, or null */
    ClipModel getOwnerClip();

    Context3 getContext3();

    com.drarovan.ramona.core.Copy copy();

    Cursor getCursor();

    BaseObject getBaseObject();

    Settings getSettings();

    Device getDevice();

    ChannelRef getChannelRef();

    TrackRef getTrackRef();

    SessionRef getSessionRef();

    Mixer2 getMixer();

    TypeInfo getTypeInfo();

    AbstractComponent getComponent();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory getItemFactory();

    com.drarovan.ramona.core.ChangeContext getChangeContext();

    Binding3 getBinding();
}
