/*
 * An abstract part widget that stores the track group passed to initTrackGroupPart. getTrackGroup
 * returns null until that method runs. Subclasses report their type and produce copies of
 * themselves.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * Base of the parts of a track group's widget: a themed widget that shows one part of the group.
 */
public abstract class TrackGroupPartWidget extends ContainerWidget implements MixerTrackWidget {
    private TrackGroup trackGroup;

    protected void initTrackGroupPart(final TrackGroup group) {
        this.trackGroup = group;
    }

    public TrackGroup getTrackGroup() {
        return trackGroup;
    }

    public abstract TrackGroupPartWidgetType getTrackGroupPartWidgetType();

    public abstract TrackGroupPartWidget copyTrackGroupPartWidget();
}
