/*
 * Abstract type for button-row part widgets. Its constructor only forwards the name and numeric id
 * to the part type, and SUPERTYPES is computed once when the class loads.
 */
package unnamed;

import java.util.List;

/**
 * Base of the types of a track group's rows of buttons.
 */
public abstract class TrackGroupButtonRowWidgetType extends TrackGroupPartWidgetType
        implements TrackGroupRowWidgetType {
    /** The types a button-row type derives from, nearest first. */
    public static final List SUPERTYPES = supertypesOf(TrackGroupButtonRowWidgetType.class);

    protected TrackGroupButtonRowWidgetType(final String name, final int id) {
        super(name, id);
    }
}
