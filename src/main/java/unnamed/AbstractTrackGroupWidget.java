/*
 * Supplies the type and copy plumbing for the main track group widget. getType yields the single
 * TrackGroupWidgetType instance, and copy duplicates the widget through a fresh Copier. Each
 * per-level type getter and copy method in the widget hierarchy forwards to one of those two, so
 * every level reports the same type object.
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.RamonaEntity;
import com.drarovan.ramona.core.RamonaObject;

public abstract class AbstractTrackGroupWidget
      extends TrackGroupPartWidget
      implements AbstractTrackGroupWidgetContract
{

   protected AbstractTrackGroupWidget() {

   }

   /**
    * Empty and final; TrackGroupWidget.init calls it right after initTrackGroupPart, and
    * subclasses cannot change it.
    */
   protected final void setupWidget() {

   }

   /**
    * The cast only succeeds for a TrackGroupWidget or a subclass of it; any other runtime class
    * fails with ClassCastException.
    */
   public TrackGroupWidget copy() {
      return (TrackGroupWidget) new Copier().copy((TrackGroupWidget) this);
   }

   public TrackGroupWidgetType getType() {
      return TrackGroupWidgetType.INSTANCE;
   }

   /**
    * Delegates unchanged, so the invariants are those of TrackGroupPartWidget.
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

   @Override
   public TrackGroupPartWidgetType getTrackGroupPartWidgetType() {
      return this.getType();
   }

   @Override
   public TrackGroupPartWidget copyTrackGroupPartWidget() {
      return this.copy();
   }

   @Override
   public MixerTrackWidgetType getMixerTrackWidgetType() {
      return this.getType();
   }

   @Override
   public MixerTrackWidget copyMixerTrackWidget() {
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
    * Returns a Copier-built copy instead of Object.clone's shallow copy, with no
    * CloneNotSupportedException declared.
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
