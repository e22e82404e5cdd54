/*
 * Adds one flag to ChannelItem, which ChannelViewFactory reads to pick the nested-child view.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelItem;

/**
 * The mixer channel of a track inside a group; nested when it sits in a group inside the group.
 */
public interface ChildChannel extends ChannelItem {
    boolean isNested();
}
