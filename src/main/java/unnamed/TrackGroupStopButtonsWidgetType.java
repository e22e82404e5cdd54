/*
 * Registers the track group stop-buttons widget as a concrete type in the core/track category
 * under the name and numeric id given to the superclass. It reuses the button-row supertype list
 * and the inherited properties. Both creation hooks return a bare TrackGroupStopButtonsWidget
 * built with the no-argument constructor.
 */
package unnamed;

import com.drarovan.ramona.core.RamonaObject;
import java.util.List;

public class TrackGroupStopButtonsWidgetType
      extends TrackGroupButtonRowWidgetType
{

   /**
    * Eager singleton; AbstractTrackGroupStopButtonsWidget.getType returns this at every level.
    */
   public static final TrackGroupStopButtonsWidgetType INSTANCE = new TrackGroupStopButtonsWidgetType();

   private TrackGroupStopButtonsWidgetType() {
      super("mixer_track_group_stop_buttons_widget", 2971);
   }

   @Override
   public void initSupertypes() {
      // Takes the button-row type's supertype list, not the part-widget list used by the sends and
      // group types.
      this.setSupertypes(TrackGroupButtonRowWidgetType.SUPERTYPES);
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
      return TrackGroupStopButtonsWidget.class;
   }

   /**
    * Bypasses create, so the result has no document, layout or content until it is initialised.
    */
   protected TrackGroupStopButtonsWidget createWidget() {
      return new TrackGroupStopButtonsWidget();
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
    * Both creation hooks use createWidget, so each call returns a fresh instance.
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
