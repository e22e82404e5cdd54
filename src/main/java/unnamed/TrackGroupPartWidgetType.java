/*
 * Abstract themed widget type for track-group parts. The constructor forwards the name and id, and
 * SUPERTYPES is computed once when the class loads.
 */
package unnamed;

import java.util.List;

/**
 * Base of the types of a track group's parts.
 */
public abstract class TrackGroupPartWidgetType extends ThemedWidgetType implements MixerTrackWidgetType {
    /** The types a track-group part type derives from, nearest first. */
    public static final List SUPERTYPES = supertypesOf(TrackGroupPartWidgetType.class);

    protected TrackGroupPartWidgetType(final String name, final int id) {
        super(name, id);
    }
}
