/*
 * Describes the concrete group mixer widget type. It registers under a fixed name and id, reuses
 * the section widget's constructors, files itself under "core/track", and creates
 * TrackGroupMixerWidget instances for both panel and model-element requests.
 */
package unnamed;

import java.util.List;

/**
 * Type descriptor for the group mixer widget. The private constructor makes INSTANCE the only
 * instance.
 */
public class TrackGroupMixerWidgetType extends MixerTrackSectionWidgetType {
    private TrackGroupMixerWidgetType() {
        // Each sibling type passes its own name string and number here, so keep them distinct.
        super("mixer_track_group_mixer_widget", 2928);
    }

    @Override
    public void initializeType() {
        // Reuses the section widget's constructor list and adds none of its own.
        addConstructors(MixerTrackSectionWidgetType.CONSTRUCTORS);
    }

    /**
     * Only delegates, so this behaves exactly as the parent does.
     */
    @Override
    protected void addConstructors(List constructors) {
        super.addConstructors(constructors);
    }

    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public Class getInstanceClass() {
        return TrackGroupMixerWidget.class;
    }

    /**
     * Both factory hooks go through this method, so panel and model-element creation each yield a
     * fresh TrackGroupMixerWidget.
     */
    protected TrackGroupMixerWidget createWidget() {
        return new TrackGroupMixerWidget();
    }

    @Override
    protected PanelWidget createPanelWidget() {
        return this.createWidget();
    }

    @Override
    protected com.drarovan.ramona.core.ModelElement createModelElement() {
        return this.createWidget();
    }

    @Override
    public boolean isAbstractType() {
        // Returning false marks the type as one that can be instantiated.
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "core/track";
    }

    /**
     * Created when the class loads.
     */
    public static final TrackGroupMixerWidgetType INSTANCE = new TrackGroupMixerWidgetType();
}
