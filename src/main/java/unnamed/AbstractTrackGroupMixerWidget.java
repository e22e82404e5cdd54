/*
 * Settles the type and copy answers of a track-group mixer widget at every level of the widget
 * hierarchy, from ModelElement up to MixerTrackSectionWidget. All type getters return the single
 * TrackGroupMixerWidgetType.INSTANCE. All copy methods and clone make a fresh copy through
 * copyWidget. As a result, overriding getWidgetType or copyWidget changes every level at once.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Every typed get...Type and copy... override forwards to getWidgetType and copyWidget. So each
 * level reports the one TrackGroupMixerWidgetType and copies the concrete widget.
 */
public abstract class AbstractTrackGroupMixerWidget extends MixerTrackSectionWidget
        implements TrackGroupMixerWidgetBaseApi {
    /**
     * Protected, so only subclasses construct it. It sets no state.
     */
    protected AbstractTrackGroupMixerWidget() {
    }

    /**
     * Empty hook, called by initialize right after initSection.
     */
    protected final void finishInit() {
    }

    /**
     * Every copy override and clone funnel into this method, and each call returns a new object.
     */
    public TrackGroupMixerWidget copyWidget() {
        // Copies through ObjectCopier. The cast of this throws ClassCastException if the instance is
        // not a TrackGroupMixerWidget.
        return (TrackGroupMixerWidget)(new com.drarovan.ramona.core.ObjectCopier()).copy((TrackGroupMixerWidget) this);
    }

    public TrackGroupMixerWidgetType getWidgetType() {
        // Returns the same instance on every call, so widgets of this class can be compared by
        // type with ==.
        return TrackGroupMixerWidgetType.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks of its own; only the superclass's invariants are verified.
        super.checkInvariants();
    }

    @Override
    public ModelObjectType getModelObjectType() {
        // This and the type getters below all return getWidgetType(), so each level answers with
        // the one instance.
        return this.getWidgetType();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        // This and the copy methods below all return copyWidget(), so each level yields the
        // concrete TrackGroupMixerWidget.
        return this.copyWidget();
    }

    @Override
    public MixerTrackSectionWidgetType getTrackSectionWidgetType() {
        return this.getWidgetType();
    }

    @Override
    public MixerTrackSectionWidget copyTrackSectionWidget() {
        return this.copyWidget();
    }

    @Override
    public MixerSectionWidgetType getSectionWidgetType() {
        return this.getWidgetType();
    }

    @Override
    public MixerSectionWidget copySectionWidget() {
        return this.copyWidget();
    }

    @Override
    public MixerWidgetType getMixerWidgetType() {
        return this.getWidgetType();
    }

    @Override
    public MixerWidget copyMixerWidget() {
        return this.copyWidget();
    }

    @Override
    public PanelWidgetType getPanelWidgetType() {
        return this.getWidgetType();
    }

    @Override
    public PanelWidget copyPanelWidget() {
        return this.copyWidget();
    }

    @Override
    public ContainerWidgetType getContainerWidgetType() {
        return this.getWidgetType();
    }

    @Override
    public ContainerWidget copyContainerWidget() {
        return this.copyWidget();
    }

    @Override
    public WidgetType getBaseWidgetType() {
        return this.getWidgetType();
    }

    @Override
    public Widget copyBaseWidget() {
        return this.copyWidget();
    }

    @Override
    public ComponentType getComponentType() {
        return this.getWidgetType();
    }

    @Override
    public Component copyComponent() {
        return this.copyWidget();
    }

    @Override
    public com.drarovan.ramona.core.ModelElement copyModelElement() {
        return this.copyWidget();
    }

    @Override
    public ModelElementType getModelElementType() {
        return this.getWidgetType();
    }

    @Override
    public Object clone() {
        // Goes through copyWidget instead of Object's field-by-field clone, so it never throws
        // CloneNotSupportedException.
        return this.copyWidget();
    }
}
