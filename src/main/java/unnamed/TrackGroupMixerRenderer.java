/*
 * Chooses the fader view for each channel of the group tree. The group channel gets the group
 * variant, and direct and nested children both get the child variant.
 */
package unnamed;

class TrackGroupMixerRenderer extends ChannelViewFactory {
   TrackGroupMixerRenderer(TrackGroupMixerFactory trackGroupMixerFactory) {
      this.factory = trackGroupMixerFactory;
   }

   @Override
   protected Widget createGroupView(GroupChannel host) {
      return ChannelFaderView.createForGroup(host);
   }

   @Override
   protected Widget createChildView(ChildChannel context) {
      return ChannelFaderView.createForChild(context);
   }

   @Override
   protected Widget createNestedChildView(ChildChannel context) {
      return ChannelFaderView.createForChild(context);
   }

   final TrackGroupMixerFactory factory;
}
