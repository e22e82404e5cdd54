/*
 * Gathers three groups of accessors, one per binding class named in the comments: channel and
 * device views, clip and owner views, and theme copies. Within each group, many methods return the
 * same binding state under different static types, so a caller picks the getter whose return type
 * it needs.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeRef;
import com.drarovan.ramona.core.ClipHandle;
import com.drarovan.ramona.core.Copy;

/**
 * What a binding shows of itself: AbstractBinding its channel and device context under several
 * types, AbstractBinding2 its owner, context and clip under several types, AbstractThemeBinding
 * its context and new copies of itself under several types.
 */
public interface Bindable {
    // AbstractBinding

    boolean hasExpressions();

    ChangeRef getTargetRef2();

    Context3 asChannel();

    Copy asContext();

    Mixer asMixer();

    Element2 asDeviceContext();

    Router asRouter();

    Component asSlot();

    SessionRef asTrack();

    Mixer2 asBrowser();

    TypeInfo asChannelStrip();

    AbstractComponent asGroup();

    ParameterDescriptor2 asSend();

    ItemFactory asDevice();

    ChangeContext asSink();

    Binding3 asReceiver();

    // AbstractBinding2

    ClipHandle getClip();

    boolean isReady();

    Context3 getTimeline();

    Copy getTransport();

    Schedule getSchedule();

    Component getTrackContext();

    SessionRef getLane();

    Mixer2 getClipContext();

    TypeInfo getNoteSource();

    AbstractComponent getPlayback();

    ParameterDescriptor2 getMarkers();

    ItemFactory getDevice();

    ChangeContext getClipOwner();

    Binding3 getParameterSet();

    /**
     * Declaring clone here requires every implementing class to make Object.clone public.
     */
    Object clone();

    // AbstractThemeBinding

    Context3 getModel();

    Copy duplicate();

    Holder getHolder();

    AbstractNode copyNode();

    ChangeContext copyChangeContext();

    Binding3 getBinding();
}
