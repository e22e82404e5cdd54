/*
 * Keeps the model context that initSection stores; until initSection runs, getModelContext returns
 * null. Subclasses supply the section type and a typed copy.
 */
package unnamed;

/**
 * Base of a group track's mixer sections: a panel widget that shows one section of the group's
 * strip for its model context.
 */
public abstract class MixerTrackSectionWidget extends ContainerWidget implements MixerSectionWidget {
    private Object modelContext;

    protected void initSection(final Object context) {
        this.modelContext = context;
    }

    public Object getModelContext() {
        return modelContext;
    }

    public abstract MixerTrackSectionWidgetType getTrackSectionWidgetType();

    public abstract MixerTrackSectionWidget copyTrackSectionWidget();
}
