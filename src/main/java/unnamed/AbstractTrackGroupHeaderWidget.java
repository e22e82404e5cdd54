/*
 * Gives the track group header widget one type and one copy path. Every type getter here returns
 * getWidgetType, the TrackGroupHeaderWidgetType singleton, at the model object, model element,
 * component, widget, container, panel, mixer, header, strip header and track header levels. Every
 * copy method, clone included, returns copyWidget, which copies through ObjectCopier.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractTrackGroupHeaderWidget extends MixerTrackHeaderWidget implements TrackGroupHeaderWidgetBaseApi {
   protected AbstractTrackGroupHeaderWidget() {
   }

   /**
    * Empty at this level. TrackGroupHeaderWidget.initialize calls it right after initHeader and
    * before any content is built.
    */
   protected final void finishInit() {
   }

   /**
    * The cast of this throws ClassCastException for an instance that is not a
    * TrackGroupHeaderWidget. The cast of the copier's result gives the typed copy methods their
    * return type.
    */
   public TrackGroupHeaderWidget copyWidget() {
      return (TrackGroupHeaderWidget)(new com.drarovan.ramona.core.ObjectCopier()).copy((TrackGroupHeaderWidget) this);
   }

   public TrackGroupHeaderWidgetType getWidgetType() {
      return TrackGroupHeaderWidgetType.INSTANCE;
   }

   /**
    * No checks of its own, so the invariants are those of MixerTrackHeaderWidget.
    */
   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return this.getWidgetType();
   }

   @Override
   public com.drarovan.ramona.core.ModelObject copyModelObject() {
      return this.copyWidget();
   }

   @Override
   public MixerTrackHeaderWidgetType getTrackHeaderWidgetType() {
      return this.getWidgetType();
   }

   @Override
   public MixerTrackHeaderWidget copyTrackHeaderWidget() {
      return this.copyWidget();
   }

   @Override
   public MixerStripHeaderWidgetType getStripHeaderWidgetType() {
      return this.getWidgetType();
   }

   @Override
   public MixerStripHeaderWidget copyStripHeaderWidget() {
      return this.copyWidget();
   }

   @Override
   public MixerHeaderWidgetType getHeaderWidgetType() {
      return this.getWidgetType();
   }

   @Override
   public MixerHeaderWidget copyHeaderWidget() {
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

   /**
    * Routed through ObjectCopier rather than super.clone, so no CloneNotSupportedException can
    * arise here.
    */
   @Override
   public Object clone() {
      return this.copyWidget();
   }
}
