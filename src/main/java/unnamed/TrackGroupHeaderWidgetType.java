/*
 * Declares the track group header widget as a concrete model type in category core/track, under
 * the identifier string and number passed to MixerTrackHeaderWidgetType. Both creation hooks
 * return a new TrackGroupHeaderWidget from its protected constructor, which does not run
 * initialize.
 */
package unnamed;

import java.util.List;

public class TrackGroupHeaderWidgetType extends MixerTrackHeaderWidgetType {
   private TrackGroupHeaderWidgetType() {
      super("mixer_track_group_header_widget", 2756);
   }

   @Override
   public void initializeType() {
      // The constructor list is MixerTrackHeaderWidgetType.CONSTRUCTORS unchanged; addConstructors
      // only defers to the superclass.
      addConstructors(MixerTrackHeaderWidgetType.CONSTRUCTORS);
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
      return TrackGroupHeaderWidget.class;
   }

   protected TrackGroupHeaderWidget createWidget() {
      return new TrackGroupHeaderWidget();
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
    * The single instance, built at class initialization;
    * AbstractTrackGroupHeaderWidget.getWidgetType returns it.
    */
   public static final TrackGroupHeaderWidgetType INSTANCE = new TrackGroupHeaderWidgetType();
}
