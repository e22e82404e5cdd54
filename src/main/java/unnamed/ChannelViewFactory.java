/*
 * Subclasses supply the three per-channel views; this class turns them into the parent and
 * children cells of a track tree, choosing the nested or plain child view for each child and
 * keeping children in iteration order.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelItem;

/**
 * Builds a track tree from one view per channel: the group channel's view is the parent cell, and
 * the children cell is a row of child views, a nested child getting its own kind of view.
 */
public abstract class ChannelViewFactory implements TrackTreeCellFactory {
    protected abstract Widget createGroupView(GroupChannel channel);

    protected abstract Widget createChildView(ChildChannel channel);

    protected abstract Widget createNestedChildView(ChildChannel channel);

    @Override
    public Widget createParentCell(final ChannelItem channel, final MixerContext context) {
        // The item must be a GroupChannel; any other ChannelItem fails the cast.
        return createGroupView((GroupChannel) channel);
    }

    @Override
    public Widget createChildrenCell(final ChildChannelList children, final MixerContext context) {
        // One row holds all children, so an empty list yields an empty row.
        final BoxLayout row = BoxLayout.row();
        for (final ChildChannel child : children) {
            row.add(child.isNested() ? createNestedChildView(child) : createChildView(child));
        }
        return row;
    }

    /** The child views sit on the right, as the child headers do, so the sections of a group line up. */
    @Override
    public Side getChildrenSide() {
        return Side.RIGHT;
    }
}
