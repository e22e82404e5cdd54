/*
 * Builds the mixer section of a group track. After initSection and finishInit, its content is a
 * TrackGroupLayoutWidget driven by a TrackGroupMixerFactory for the same group track and mixer
 * context.
 */
package unnamed;

public class TrackGroupMixerWidget extends AbstractTrackGroupMixerWidget implements TrackGroupMixerWidgetApi {
   public static TrackGroupMixerWidget create(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      TrackGroupMixerWidget track_group_mixer_widget = new TrackGroupMixerWidget();
      track_group_mixer_widget.initialize(context, track);
      track_group_mixer_widget.completeConstruction();

      assert Checks.check(track_group_mixer_widget.isConsistent());

      return track_group_mixer_widget;
   }

   protected TrackGroupMixerWidget() {
   }

   protected final void initialize(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      // Checked only with assertions enabled. Otherwise a null context or track passes straight
      // into initSection and the layout factory.
      assert Checks.check(context != null);

      assert Checks.check(track != null);

      super.initSection(context);
      this.finishInit();
      this.setContent(TrackGroupLayoutWidget.create(context, new TrackGroupMixerFactory(this, track), track));
   }
}
