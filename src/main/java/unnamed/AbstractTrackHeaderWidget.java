/*
 * Supplies the type and copy plumbing for the mixer track header widget. getType yields the single
 * TrackHeaderWidgetType instance, and copy duplicates the widget through a fresh Copier. Each
 * per-level type getter and copy method forwards to one of those two. Unlike the track group
 * widgets, this one sits in the header branch, so it answers the header-part, header-base and
 * mixer-header levels instead of the track-part ones.
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.RamonaEntity;
import com.drarovan.ramona.core.RamonaObject;

public abstract class AbstractTrackHeaderWidget
      extends MixerTrackHeaderPartWidget
      implements AbstractTrackHeaderWidgetContract
{

   protected AbstractTrackHeaderWidget() {

   }

   /**
    * Empty and final; TrackHeaderWidget.init calls it last, after initHeader, and subclasses
    * cannot change it.
    */
   protected final void setupWidget() {

   }

   /**
    * The cast requires the runtime object to be a TrackHeaderWidget or one of its subclasses, else
    * ClassCastException is thrown.
    */
   public TrackHeaderWidget copy() {
      return (TrackHeaderWidget) new Copier().copy((TrackHeaderWidget) this);
   }

   public TrackHeaderWidgetType getType() {
      return TrackHeaderWidgetType.INSTANCE;
   }

   /**
    * Delegates unchanged, so the invariants are those of MixerTrackHeaderPartWidget.
    */
   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public RamonaEntityType getRamonaEntityType() {
      return this.getType();
   }

   @Override
   public RamonaEntity copyRamonaEntity() {
      return this.copy();
   }

   /**
    * Header-branch levels: each returns the same singleton, which must therefore be a subtype of
    * every header type declared here.
    */
   @Override
   public MixerTrackHeaderPartWidgetType getMixerTrackHeaderPartWidgetType() {
      return this.getType();
   }

   @Override
   public MixerTrackHeaderPartWidget copyMixerTrackHeaderPartWidget() {
      return this.copy();
   }

   @Override
   public MixerTrackHeaderBaseWidgetType getMixerTrackHeaderBaseWidgetType() {
      return this.getType();
   }

   @Override
   public MixerTrackHeaderBaseWidget copyMixerTrackHeaderBaseWidget() {
      return this.copy();
   }

   @Override
   public MixerHeaderWidgetType getMixerHeaderWidgetType() {
      return this.getType();
   }

   @Override
   public MixerHeaderWidget copyMixerHeaderWidget() {
      return this.copy();
   }

   @Override
   public MixerWidgetType getMixerWidgetType() {
      return this.getType();
   }

   @Override
   public MixerWidget copyMixerWidget() {
      return this.copy();
   }

   @Override
   public ContainerWidgetType getContainerWidgetType() {
      return this.getType();
   }

   @Override
   public ContainerWidget copyContainerWidget() {
      return this.copy();
   }

   @Override
   public ThemedWidgetType getThemedWidgetType() {
      return this.getType();
   }

   @Override
   public ThemedWidget copyThemedWidget() {
      return this.copy();
   }

   @Override
   public WidgetType getWidgetType() {
      return this.getType();
   }

   @Override
   public Widget copyWidget() {
      return this.copy();
   }

   @Override
   public ViewNodeType getViewNodeType() {
      return this.getType();
   }

   @Override
   public ViewNode copyViewNode() {
      return this.copy();
   }

   @Override
   public RamonaObject copyRamonaObject() {
      return this.copy();
   }

   @Override
   public RamonaObjectType getRamonaObjectType() {
      return this.getType();
   }

   /**
    * Returns a Copier-built copy rather than Object.clone's shallow copy, and throws no
    * CloneNotSupportedException.
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
