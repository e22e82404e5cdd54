/*
 * Turns every track of a track group into a SendsCell for the sends layout. Group, child and
 * alternate child callbacks all go through one builder. That builder tells the cell whether it
 * holds a child track.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Track;

class WidgetBuilderVisitor extends WidgetVisitor {

   final SendsWidgetFactory factory;

   WidgetBuilderVisitor(final SendsWidgetFactory factory) {
      this.factory = factory;
   }

   @Override
   protected Widget createGroupCell(final GroupTrack widget) {
      return buildNode((Track) widget);
   }

   @Override
   protected Widget createChildCell(final ChildTrack widget) {
      return buildNode((Track) widget);
   }

   @Override
   protected Widget createAlternateChildCell(final ChildTrack widget) {
      return buildNode((Track) widget);
   }

   private Widget buildNode(final Track widget) {
      // The flag is true for both child callbacks; for the group callback it is true only if that
      // object also implements ChildTrack.
      return SendsCell.create(widget, widget instanceof ChildTrack);
   }

}
