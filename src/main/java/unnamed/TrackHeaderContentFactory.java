/*
 * Supplies header content for a TrackContainer. Track content is the owner's prebuilt hover
 * background. Each entry becomes a TrackEntryCell padded with one unit. The side follows whether
 * the owner's subject is mirrored.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Track;

class TrackHeaderContentFactory implements WidgetContentFactory {

   final TrackHeaderWidget owner;
   final TrackCellFactory factory;

   TrackHeaderContentFactory(final TrackHeaderWidget owner, final TrackCellFactory factory) {
      this.owner = owner;
      this.factory = factory;
   }

   @Override
   public Widget createTrackContent(final Track widget, final LayoutSpec spec) {
      // Returns the same widget instance on every call, ignoring both arguments; the container
      // should not place it in two places at once.
      return this.owner.hoverBackground;
   }

   @Override
   public Widget createEntryContent(final TrackEntry slot, final LayoutSpec spec) {
      Widget cell = TrackEntryCell.create(slot, this.factory, this.owner.layoutSpec);
      // Only the third inset is non-zero, one unit, separating neighbouring entry cells.
      return PaddedContainer.withInsets(cell, 0, 0, 1, 0);
   }

   @Override
   public Side getSide() {
      // Casts the owner's subject to GroupTrack, so a subject of any other kind throws
      // ClassCastException; mirrored maps to RIGHT, otherwise LEFT.
      return ((GroupTrack) this.owner.subject).isMirrored() ? Side.RIGHT : Side.LEFT;
   }
}
