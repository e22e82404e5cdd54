/*
 * The abstract base of header part types; its constructor passes name and id to ThemedWidgetType,
 * and SUPERTYPES is computed once when the class initialises.
 */
package unnamed;

import java.util.List;

/**
 * Base of the types of the themed group track headers.
 */
public abstract class MixerTrackHeaderPartWidgetType extends ThemedWidgetType
        implements MixerTrackHeaderBaseWidgetType, MixerHeaderWidgetType {
    /** The types a header part type derives from, nearest first. */
    public static final List SUPERTYPES = supertypesOf(MixerTrackHeaderPartWidgetType.class);

    protected MixerTrackHeaderPartWidgetType(final String name, final int id) {
        super(name, id);
    }
}
