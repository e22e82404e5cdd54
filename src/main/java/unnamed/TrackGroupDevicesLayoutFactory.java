/*
 * The devices widget hands this part factory to TrackGroupLayoutWidget. The primary part is a
 * track tree of the group channel, and the secondary part is the group's devices section.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * Supplies the devices widget's two parts: a track tree of device chains, drawn in the widget's
 * devices style, and the group's devices section.
 */
class TrackGroupDevicesLayoutFactory implements TrackGroupPartFactory {
    final TrackGroupDevicesWidget widget;
    final MixerContext track;

    TrackGroupDevicesLayoutFactory(final TrackGroupDevicesWidget widget, final MixerContext track) {
        this.widget = widget;
        this.track = track;
    }

    @Override
    public Widget createPrimary(final GroupTrack context, final MixerContext track) {
        return TrackTreeWidget.create(context.getGroupChannel(), new MixerTrackGroupRenderer(this), track);
    }

    @Override
    public Widget createSecondary(final GroupTrack context, final MixerContext track) {
        // Uses the context stored at construction rather than the parameter, so the section
        // follows the context the widget was created with.
        return GroupDevicesSection.create(context, this.track);
    }
}
