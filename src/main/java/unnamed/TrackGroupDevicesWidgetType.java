/*
 * Declares the track group devices widget as a concrete model type in category core/track, under
 * the identifier string and number passed to MixerTrackSectionWidgetType. Both creation hooks
 * return a new TrackGroupDevicesWidget made through createWidget.
 */
package unnamed;

import java.util.List;

public class TrackGroupDevicesWidgetType extends MixerTrackSectionWidgetType {
   private TrackGroupDevicesWidgetType() {
      super("mixer_track_group_devices_widget", 2568);
   }

   @Override
   public void initializeType() {
      // The constructor list is the parent's CONSTRUCTORS as is, and addConstructors adds nothing
      // of its own.
      addConstructors(MixerTrackSectionWidgetType.CONSTRUCTORS);
   }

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
      return TrackGroupDevicesWidget.class;
   }

   protected TrackGroupDevicesWidget createWidget() {
      return new TrackGroupDevicesWidget();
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
      return false;
   }

   @Override
   public String getCategoryPath() {
      return "core/track";
   }

   /**
    * Created once when the class initializes; the private constructor allows no other.
    * AbstractTrackGroupDevicesWidget.getWidgetType returns it.
    */
   public static final TrackGroupDevicesWidgetType INSTANCE = new TrackGroupDevicesWidgetType();
}
