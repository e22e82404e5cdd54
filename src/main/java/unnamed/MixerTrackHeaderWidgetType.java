/*
 * The abstract base of header types; its constructor passes name and id to PanelWidgetType, and
 * CONSTRUCTORS is computed once when the class initialises.
 */
package unnamed;

import java.util.List;

/**
 * Base of the types of the mixer's group track headers.
 */
public abstract class MixerTrackHeaderWidgetType extends PanelWidgetType
        implements MixerStripHeaderWidgetType, MixerHeaderWidgetType {
    /** The types that set up a header widget type, nearest first. */
    public static final List CONSTRUCTORS = supertypesOf(MixerTrackHeaderWidgetType.class);

    protected MixerTrackHeaderWidgetType(final String name, final int id) {
        super(name, id);
    }
}
