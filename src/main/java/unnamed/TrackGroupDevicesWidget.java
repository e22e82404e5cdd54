/*
 * Builds the devices section in order. initialize records the group, finishes setup, and then sets
 * a layout row whose parts come from a devices layout factory bound to this widget and context.
 * create then completes construction and checks the widget's consistency.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * The devices section of a track group in the mixer: a layout row of the group's device chains and
 * its devices section.
 */
public class TrackGroupDevicesWidget extends AbstractTrackGroupDevicesWidget {
    public static TrackGroupDevicesWidget create(final GroupTrack context, final MixerContext track) {
        final TrackGroupDevicesWidget widget = new TrackGroupDevicesWidget();
        widget.initialize(context, track);
        widget.completeConstruction();
        // This check runs only when assertions are enabled.
        assert Checks.check(widget.isConsistent());
        return widget;
    }

    protected TrackGroupDevicesWidget() {
    }

    protected final void initialize(final GroupTrack context, final MixerContext track) {
        super.initSection(context);
        this.finishInit();
        this.setContent(TrackGroupLayoutWidget.create(context, new TrackGroupDevicesLayoutFactory(this, track), track));
    }
}
