/*
 * Builds the two views of the main track group widget. The primary view is a TrackContainer over
 * the group track, filled by a TrackGroupContentBuilder. The secondary view is a GroupSummaryView.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

class TrackGroupWidgetFactory implements TrackGroupPartFactory {

   final TrackGroupWidget owner;
   final LayoutSpec layoutSpec;

   TrackGroupWidgetFactory(final TrackGroupWidget owner, final LayoutSpec layoutSpec) {
      this.owner = owner;
      this.layoutSpec = layoutSpec;
   }

   @Override
   public Widget createPrimary(final TrackGroup document, final LayoutSpec spec) {
      // Uses the spec stored at construction, not the spec argument; TrackGroupContentBuilder
      // reads the same field for column widths.
      return TrackContainer.create(
            document.getGroupTrack(),
            new TrackGroupContentBuilder(this, document),
            this.layoutSpec
      );
   }

   @Override
   public Widget createSecondary(final TrackGroup document, final LayoutSpec layoutSpec) {
      // The summary view is also laid out with the stored spec; the layoutSpec argument is not
      // used.
      return GroupSummaryView.create(document, this.layoutSpec);
   }
}
