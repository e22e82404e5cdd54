/*
 * Builds the I/O section of a group track. After initSection and finishInit, its whole content is
 * a TrackGroupLayoutWidget fed by a TrackGroupIoLayoutFactory for the same group track and mixer
 * context.
 */
package unnamed;

public class TrackGroupIoWidget extends AbstractTrackGroupIoWidget implements TrackGroupIoWidgetApi {
   public static TrackGroupIoWidget create(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      TrackGroupIoWidget track_group_io_widget = new TrackGroupIoWidget();
      track_group_io_widget.initialize(context, track);
      track_group_io_widget.completeConstruction();

      // Uses checkSilently where the other group widgets use check. Either way, isConsistent is
      // evaluated only with assertions enabled.
      assert Checks.checkSilently(track_group_io_widget.isConsistent());

      return track_group_io_widget;
   }

   protected TrackGroupIoWidget() {
   }

   protected final void initialize(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      super.initSection(context);
      this.finishInit();
      this.setContent(TrackGroupLayoutWidget.create(context, new TrackGroupIoLayoutFactory(this, track), track));
   }
}
