/*
 * Builds a tree container for a group channel. It adds the parent cell and then the children cell,
 * and records the factory's children side as an attribute. setDepth stores the nesting depth as an
 * attribute.
 */
package unnamed;

/**
 * The tree of a group channel: its parent cell, then the cell of its children, both built by a
 * cell factory, drawn at the tree's depth among nested groups.
 */
public class TrackTreeWidget extends ContainerWidget {
    public static TrackTreeWidget create(final GroupChannel channel, final TrackTreeCellFactory factory, final MixerContext context) {
        final TrackTreeWidget tree = showing(new TrackTreeWidget(), channel, "childrenSide", factory.getChildrenSide());
        // The parent cell must be added before the children cell.
        tree.add(factory.createParentCell(channel, context));
        tree.add(factory.createChildrenCell(channel.getChildren(), context));
        return tree;
    }

    public void setDepth(final int depth) {
        setAttribute("depth", depth);
    }
}
