/*
 * Turns the tracks of a track group into stop-button cells for the primary stop-buttons layout.
 * Plain child cells are bare StopButtonCells. The alternate child cell is a centred StopButton
 * framed by a border-coloured strip. The group cell is a nested TrackPanel. The owner widget's
 * theme, read through the factory, supplies the inner background.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

class StopButtonsContentBuilder extends WidgetVisitor {

   final TrackGroup document;
   final LayoutSpec layoutSpec;
   final StopButtonsFactory factory;

   StopButtonsContentBuilder(final StopButtonsFactory factory,
                             final TrackGroup document,
                             final LayoutSpec layoutSpec) {
      this.factory = factory;
      this.document = document;
      this.layoutSpec = layoutSpec;
   }

   @Override
   protected Widget createChildCell(final ChildTrack widget) {
      return StopButtonCell.create(widget);
   }

   @Override
   protected Widget createAlternateChildCell(final ChildTrack widget) {
      // An align factor of 0.5 on both axes centres the button inside its aligned container.
      float insetFactor = 0.5f;

      StopButton header = StopButton.create(widget);
      header.setAlignX(insetFactor);
      header.setAlignY(insetFactor);
      AlignedContainer innerContainer = AlignedContainer.create(header, true, true);
      // The background comes from the owning stop-buttons widget's theme, so that widget must have
      // a theme by the time cells are built.
      innerContainer.setBackground((Paint) this.factory.owner.getTheme().getColors().getBackgroundPaint());

      // Only the fourth inset is non-zero (2), and the outer container is painted with the border
      // paint. The inner container covers the rest with the background paint, so just that 2-unit
      // strip shows the border colour.
      PaddedContainer outerContainer =
            PaddedContainer.withInsets(innerContainer, 0, 0, 0, 2);
      outerContainer.setBackground((Paint) outerContainer.getCurrentTheme().getColors().getBorderPaint());

      return outerContainer;
   }

   @Override
   public Widget createGroupCell(final GroupTrack widget) {
      // Ignores the group track argument and builds a panel from the whole document, using the
      // nested variant of the layout spec.
      return TrackPanel.createNested(this.document, this.layoutSpec.getNestedSpec());
   }

}
