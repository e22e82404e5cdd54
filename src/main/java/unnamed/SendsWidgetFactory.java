/*
 * Builds the two views of a track group's sends. The primary view is a TrackContainer over the
 * group track whose cells come from a WidgetBuilderVisitor. The secondary view is a SendsView.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

class SendsWidgetFactory implements TrackGroupPartFactory {

   final TrackGroupSendsWidget owner;
   final LayoutSpec layoutSpec;

   SendsWidgetFactory(final TrackGroupSendsWidget owner, final LayoutSpec layoutSpec) {
      this.owner = owner;
      this.layoutSpec = layoutSpec;
   }

   @Override
   public Widget createPrimary(final TrackGroup document, final LayoutSpec spec) {
      // Laid out with the spec passed in by the caller, unlike the secondary view, which uses the
      // spec stored at construction.
      return TrackContainer.create(document.getGroupTrack(), new WidgetBuilderVisitor(this), spec);
   }

   public SendsView createView(final TrackGroup document,
                               final LayoutSpec layoutSpec) {
      // The view is laid out with the field set at construction; the layoutSpec argument does not
      // reach it.
      return SendsView.create(document, this.layoutSpec);
   }

   @Override
   public Widget createSecondary(final TrackGroup document, final LayoutSpec layoutSpec) {
      return createView(document, layoutSpec);
   }

}
