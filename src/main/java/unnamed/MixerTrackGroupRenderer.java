/*
 * Builds a device chain view for each channel of a track group tree. The group channel gets one
 * marked as primary level, while direct and nested child channels both get a non-primary one.
 */
package unnamed;

class MixerTrackGroupRenderer extends ChannelViewFactory {
   MixerTrackGroupRenderer(TrackGroupDevicesLayoutFactory mixerTrackGroupLayoutFactory) {
      this.owner = mixerTrackGroupLayoutFactory;
   }

   @Override
   protected Widget createGroupView(GroupChannel host) {
      return this.createRenderer(host, true);
   }

   @Override
   protected Widget createChildView(ChildChannel context) {
      return this.createRenderer(context, false);
   }

   @Override
   protected Widget createNestedChildView(ChildChannel context) {
      return this.createRenderer(context, false);
   }

   private Widget createRenderer(com.drarovan.flt.document.core.iface.ChannelItem context, boolean primaryLevel) {
      // The devices style is read from the owner's widget palette on each call, so each view gets
      // the style current when it is built; the second argument is false for every view.
      return DeviceChainView.create(context, false, primaryLevel, this.owner.widget.getPalette().getDevicesStyle());
   }

   final TrackGroupDevicesLayoutFactory owner;
}
