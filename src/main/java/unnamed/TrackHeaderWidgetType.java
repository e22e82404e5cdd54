/*
 * Registers the mixer track header widget as a concrete type in the core/track category under the
 * name and numeric id given to the superclass. It reuses the header-part supertype list and the
 * inherited properties. Both creation hooks return a bare TrackHeaderWidget built with the
 * no-argument constructor.
 */
package unnamed;

import com.drarovan.ramona.core.RamonaObject;
import java.util.List;

public class TrackHeaderWidgetType
      extends MixerTrackHeaderPartWidgetType
{

   /**
    * Eager singleton; AbstractTrackHeaderWidget.getType returns it at every level.
    */
   public static final TrackHeaderWidgetType INSTANCE = new TrackHeaderWidgetType();

   private TrackHeaderWidgetType() {
      super("mixer_track_header_widget", 2926);
   }

   @Override
   public void initSupertypes() {
      // Takes the header-part supertype list, not the track-group part list.
      this.setSupertypes(MixerTrackHeaderPartWidgetType.SUPERTYPES);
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
      return TrackHeaderWidget.class;
   }

   /**
    * Bypasses create, so init and completeInitialization have not run and childContainer and
    * colorSet are still null.
    */
   protected TrackHeaderWidget createWidget() {
      return new TrackHeaderWidget();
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
