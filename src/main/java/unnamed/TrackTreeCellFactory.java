/*
 * A factory for a track tree's two cells, each built with the mixer context. It also reports which
 * side the children cell takes.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelItem;

/**
 * Builds the cells of a track tree: the parent cell of the group channel and the cell of its
 * children, which sits on the given side of the parent cell.
 */
public interface TrackTreeCellFactory {
    Widget createParentCell(ChannelItem channel, MixerContext context);

    Widget createChildrenCell(ChildChannelList children, MixerContext context);

    Side getChildrenSide();
}
