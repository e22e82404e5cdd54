/*
 * Registers the main track group widget as a concrete type in the core/track category under the
 * name and numeric id given to the superclass. It reuses the part-widget supertype list and the
 * inherited properties. Both creation hooks return a bare TrackGroupWidget made with the
 * no-argument constructor.
 */
package unnamed;

import com.drarovan.ramona.core.RamonaObject;
import java.util.List;

public class TrackGroupWidgetType extends TrackGroupPartWidgetType {

   /**
    * Eager singleton; AbstractTrackGroupWidget.getType returns it at every level.
    */
   public static final TrackGroupWidgetType INSTANCE = new TrackGroupWidgetType();

   private TrackGroupWidgetType() {
      super("mixer_track_group_widget", 3104);
   }

   @Override
   public void initSupertypes() {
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
      return TrackGroupWidget.class;
   }

   /**
    * Uses only the protected constructor, so no document, layout or content is attached.
    */
   protected TrackGroupWidget createWidget() {
      return new TrackGroupWidget();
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
    * Both hooks route through createWidget and return a new instance per call.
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
