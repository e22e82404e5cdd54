/*
 * Supplies the two parts of a group track's header row. The primary part is a track tree of the
 * group channel whose cells come from TrackGroupHeaderCellFactory. The secondary part is the group
 * track footer, padded by MixerMetrics.GAP on one side.
 */
package unnamed;

class TrackGroupContentFactory implements TrackGroupPartFactory {
   TrackGroupContentFactory(TrackGroupHeaderWidget trackGroupHeaderWidget, ChildHeaderFactory childFactory) {
      this.owner = trackGroupHeaderWidget;

      this.headerFactory = childFactory;
   }

   @Override
   public Widget createPrimary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      GroupChannel resolveContext = context.getGroupChannel();
      // The tree uses the owner widget's stored track rather than the track argument, and is bound
      // to the same group channel it was built from.
      return MixerWidget.bindToChannel(TrackTreeWidget.create(resolveContext, new TrackGroupHeaderCellFactory(this, track), this.owner.track), resolveContext);
   }

   @Override
   public Widget createSecondary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      return PaddedWidget.withInsets(GroupTrackFooter.create(context, track), 0, 0, MixerMetrics.GAP, 0);
   }

   /**
    * Read by TrackGroupHeaderCellFactory when it builds the children cell.
    */
   final ChildHeaderFactory headerFactory;
   final TrackGroupHeaderWidget owner;
}
