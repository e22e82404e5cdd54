/*
 * The abstract base of section types: its constructor passes name and id upward, and CONSTRUCTORS
 * is filled once when the class initialises.
 */
package unnamed;

import java.util.List;

/**
 * Base of the types of a group track's mixer sections.
 */
public abstract class MixerTrackSectionWidgetType extends PanelWidgetType implements MixerSectionWidgetType {
    /** The types that set up a section widget type, nearest first. */
    public static final List CONSTRUCTORS = supertypesOf(MixerTrackSectionWidgetType.class);

    protected MixerTrackSectionWidgetType(final String name, final int id) {
        super(name, id);
    }
}
