/*
 * Builds the two views of a track group's stop buttons. The primary view is a TrackContainer over
 * the group track, filled by a StopButtonsContentBuilder that reaches back to this factory's owner
 * for theme colours. The secondary view is a plain TrackPanel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

class StopButtonsFactory implements TrackGroupPartFactory {

   final TrackGroupStopButtonsWidget owner;

   StopButtonsFactory(final TrackGroupStopButtonsWidget owner) {
      this.owner = owner;
   }

   @Override
   public Widget createPrimary(final TrackGroup document, final LayoutSpec layoutSpec) {
      // A new content builder is created per call and receives this factory, so alternate cells
      // can read owner's theme.
      return TrackContainer.create(
            document.getGroupTrack(),
            new StopButtonsContentBuilder(this, document, layoutSpec),
            layoutSpec
      );
   }

   public TrackPanel createPanel(final TrackGroup document,
                                 final LayoutSpec layoutSpec) {
      return TrackPanel.create(document, layoutSpec);
   }

   @Override
   public Widget createSecondary(final TrackGroup document, final LayoutSpec layoutSpec) {
      // Delegates so that createPanel can be called directly with the same arguments and still
      // return the concrete TrackPanel type.
      return createPanel(document, layoutSpec);
   }
}
