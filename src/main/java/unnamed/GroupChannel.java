/*
 * Extends a mixer ChannelItem with access to its output and to its list of child channels.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelItem;

/**
 * The mixer channel of a group track: its output and its child channels.
 */
public interface GroupChannel extends ChannelItem {
    ChannelOutput getOutput();

    ChildChannelList getChildren();
}
