/*
 * Supplies the two parts of a group track's I/O row. The primary part is a track tree of the group
 * channel with views from TrackGroupIoRenderer. The secondary part is a GroupIoSection, which
 * TrackGroupLayoutWidget aligns across rows.
 */
package unnamed;

class TrackGroupIoLayoutFactory implements TrackGroupPartFactory {
   TrackGroupIoLayoutFactory(TrackGroupIoWidget trackGroupIoWidget, MixerContext track) {
      this.owner = trackGroupIoWidget;
      this.track = track;
   }

   @Override
   public Widget createPrimary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      return TrackTreeWidget.create(context.getGroupChannel(), new TrackGroupIoRenderer(this), track);
   }

   public GroupIoSection createIoLayout(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      // Uses the track given at construction, not the argument. TrackGroupIoWidget passes the same
      // track to both, so they match there.
      return GroupIoSection.create(context, this.track);
   }

   @Override
   public Widget createSecondary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      return this.createIoLayout(context, track);
   }

   final MixerContext track;
   final TrackGroupIoWidget owner;
}
