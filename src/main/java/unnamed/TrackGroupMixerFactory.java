/*
 * Supplies the two parts of a group track's mixer row. The primary part is a track tree of the
 * group channel with fader views from TrackGroupMixerRenderer. The secondary part is a
 * GroupMixerSection, which TrackGroupLayoutWidget aligns across rows.
 */
package unnamed;

class TrackGroupMixerFactory implements TrackGroupPartFactory {
   TrackGroupMixerFactory(TrackGroupMixerWidget trackGroupMixerWidget, MixerContext track) {
      this.owner = trackGroupMixerWidget;
      this.track = track;
   }

   @Override
   public Widget createPrimary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      return TrackTreeWidget.create(context.getGroupChannel(), new TrackGroupMixerRenderer(this), track);
   }

   public GroupMixerSection createMixerLayout(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      // Builds with the track stored at construction and ignores the argument.
      // TrackGroupMixerWidget passes the same track to both.
      return GroupMixerSection.create(context, this.track);
   }

   @Override
   public Widget createSecondary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      return this.createMixerLayout(context, track);
   }

   final MixerContext track;
   final TrackGroupMixerWidget owner;
}
