/*
 * Supplies the type and copy plumbing for the track group stop-buttons widget. getType yields the
 * single TrackGroupStopButtonsWidgetType instance, and copy duplicates the widget through a fresh
 * Copier. Every per-level type getter and copy method in the hierarchy forwards to one of those
 * two. Because this widget sits under a button-row widget, it also answers the button-row and row
 * levels that the part-level widgets skip.
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.RamonaEntity;
import com.drarovan.ramona.core.RamonaObject;

public abstract class AbstractTrackGroupStopButtonsWidget
      extends TrackGroupButtonRowWidget
      implements AbstractStopButtonsWidgetContract
{

   protected AbstractTrackGroupStopButtonsWidget() {

   }

   /**
    * Empty and final; TrackGroupStopButtonsWidget.init calls it after initButtonRow, and
    * subclasses cannot change what it does.
    */
   protected final void setupWidget() {

   }

   /**
    * The cast requires the runtime object to be a TrackGroupStopButtonsWidget or one of its
    * subclasses; otherwise ClassCastException is thrown before any copying.
    */
   public TrackGroupStopButtonsWidget copy() {
      return (TrackGroupStopButtonsWidget) new Copier().copy((TrackGroupStopButtonsWidget) this);
   }

   public TrackGroupStopButtonsWidgetType getType() {
      return TrackGroupStopButtonsWidgetType.INSTANCE;
   }

   /**
    * Delegates unchanged, so the invariants are those of the button-row superclass.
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
    * The button-row and row levels exist here because the superclass is TrackGroupButtonRowWidget;
    * they return the same singleton as every other level.
    */
   @Override
   public TrackGroupButtonRowWidgetType getTrackGroupButtonRowWidgetType() {
      return this.getType();
   }

   @Override
   public TrackGroupButtonRowWidget copyTrackGroupButtonRowWidget() {
      return this.copy();
   }

   @Override
   public TrackGroupRowWidgetType getTrackGroupRowWidgetType() {
      return this.getType();
   }

   @Override
   public TrackGroupRowWidget copyTrackGroupRowWidget() {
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
    * Returns a Copier-built copy rather than Object.clone's shallow copy, and throws no
    * CloneNotSupportedException.
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
