/*
 * Makes the cells of the header's track tree. The parent cell is the owning header widget's body,
 * rebuilt from the stored track on each call. The children cell lists child channels, with headers
 * from the content factory's child header factory, and sits to the right of the parent.
 */
package unnamed;

class TrackGroupHeaderCellFactory implements TrackTreeCellFactory {
   TrackGroupHeaderCellFactory(TrackGroupContentFactory trackGroupContentFactory, MixerContext track) {
      this.factory = trackGroupContentFactory;
      this.track = track;
   }

   @Override
   public Widget createParentCell(com.drarovan.flt.document.core.iface.ChannelItem context, MixerContext prevCell) {
      // The result is also stored in owner.headerView, which getHeaderContent returns, so each
      // call replaces the widget the header reports.
      this.factory.owner.headerView = this.factory.owner.buildBody(this.track);
      return this.factory.owner.headerView;
   }

   @Override
   public Widget createChildrenCell(ChildChannelList child, MixerContext prevCell) {
      return PaddedWidget.withInsets(ChildChannelListWidget.create(child, this.factory.headerFactory, this.factory.owner.track), 0, 0, MixerMetrics.GAP, 0);
   }

   @Override
   public Side getChildrenSide() {
      return Side.RIGHT;
   }

   final MixerContext track;
   final TrackGroupContentFactory factory;
}
