/*
 * Abstract base for the button-row parts of a track group. initButtonRow only records the group
 * through initTrackGroupPart, and subclasses supply their type and a copy of themselves.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * Base of the track-group parts that are a row of buttons.
 */
public abstract class TrackGroupButtonRowWidget extends TrackGroupPartWidget implements TrackGroupRowWidget {
    protected void initButtonRow(final TrackGroup group) {
        initTrackGroupPart(group);
    }

    public abstract TrackGroupButtonRowWidgetType getTrackGroupButtonRowWidgetType();

    public abstract TrackGroupButtonRowWidget copyTrackGroupButtonRowWidget();
}
