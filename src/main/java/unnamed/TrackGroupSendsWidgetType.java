/*
 * Registers the track group sends widget as a concrete type in the core/track category under the
 * name and numeric id passed to the superclass. It reuses the part-widget supertype list and the
 * inherited properties. Both creation hooks return a bare TrackGroupSendsWidget made with the
 * no-argument constructor.
 */
package unnamed;

import com.drarovan.ramona.core.RamonaObject;
import java.util.List;

public class TrackGroupSendsWidgetType
      extends TrackGroupPartWidgetType
{

   /**
    * Eager singleton; AbstractTrackGroupSendsWidget.getType returns this for every level of the
    * hierarchy.
    */
   public static final TrackGroupSendsWidgetType INSTANCE = new TrackGroupSendsWidgetType();

   private TrackGroupSendsWidgetType() {
      super("mixer_track_group_sends_widget", 2479);
   }

   @Override
   public void initSupertypes() {
      // Reuses the supertype list of the part-widget type, so this type adds no supertype of its
      // own.
      this.setSupertypes(TrackGroupPartWidgetType.SUPERTYPES);
   }

   @Override
   protected void setSupertypes(List supers) {
      super.setSupertypes(supers);
   }

   @Override
   public void initProperties() {
      super.initProperties();
   }

   @Override
   public Class getInstanceClass() {
      return TrackGroupSendsWidget.class;
   }

   /**
    * Uses only the protected constructor; no document or layout is attached, so callers must
    * initialise the result themselves.
    */
   protected TrackGroupSendsWidget createWidget() {
      return new TrackGroupSendsWidget();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getCategory() {
      return "core/track";
   }

   /**
    * Both creation hooks go through createWidget, so each call yields a new, separate instance.
    */
   @Override
   protected ContainerWidget newContainerWidget() {
      return this.createWidget();
   }

   @Override
   protected RamonaObject newRamonaObject() {
      return this.createWidget();
   }

}
