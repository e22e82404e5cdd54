/*
 * Produces the I/O view for each channel of the group tree. The group channel gets a ChannelIoView
 * created with true. Direct and nested children both get a ChildChannelIoView wrapped with padding
 * -1.
 */
package unnamed;

class TrackGroupIoRenderer extends ChannelViewFactory {
   TrackGroupIoRenderer(TrackGroupIoLayoutFactory trackGroupIoLayoutFactory) {
      this.factory = trackGroupIoLayoutFactory;
   }

   @Override
   protected Widget createGroupView(GroupChannel host) {
      return ChannelIoView.create(host, true);
   }

   @Override
   protected Widget createChildView(ChildChannel context) {
      return PaddedWidget.wrap(ChildChannelIoView.create(context), -1);
   }

   @Override
   protected Widget createNestedChildView(ChildChannel context) {
      return PaddedWidget.wrap(ChildChannelIoView.create(context), -1);
   }

   final TrackGroupIoLayoutFactory factory;
}
