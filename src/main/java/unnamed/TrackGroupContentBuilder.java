/*
 * Turns the tracks of a track group into cells for the main track group layout. Both child cell
 * variants become GroupMemberCells whose width is bound to one constant taken from the factory's
 * layout spec. The group cell shows the document's group track.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

class TrackGroupContentBuilder extends WidgetVisitor {

   final TrackGroup document;
   final TrackGroupWidgetFactory factory;

   TrackGroupContentBuilder(final TrackGroupWidgetFactory factory,
                            final TrackGroup document) {
      this.factory = factory;
      this.document = document;
   }

   @Override
   protected Widget createChildCell(final ChildTrack widget) {
      return buildSlot(widget);
   }

   @Override
   protected Widget createAlternateChildCell(final ChildTrack widget) {
      // The alternate child cell is built exactly like the plain one.
      return buildSlot(widget);
   }

   @Override
   public Widget createGroupCell(final GroupTrack widget) {
      // Uses the document's group track rather than the visited widget, with the factory's stored
      // spec and a fixed true flag.
      return GroupTrackCell.create(this.document.getGroupTrack(), this.factory.layoutSpec, true);
   }

   private GroupMemberCell buildSlot(final ChildTrack widget) {
      GroupMemberCell builder = GroupMemberCell.create(widget);

      // A constant, not a live value: every slot gets the column width read at build time, so all
      // member cells are equally wide and do not follow later spec changes.
      ConstantValue equalWidth = new ConstantValue(this.factory.layoutSpec.getColumnWidth());
      GroupMemberCell.bind(builder.getWidthProperty(), equalWidth);

      return builder;
   }

}
