/*
 * create builds a fresh view and passes it to Widget's showing together with the channel and three
 * named settings: editable, primaryLevel and style.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelItem;

/**
 * The device chain of a channel, drawn in the given style; the primary level is the group
 * channel's.
 */
public class DeviceChainView extends Widget {
    public static DeviceChainView create(final ChannelItem channel, final boolean editable,
            final boolean primaryLevel, final Object style) {
        return showing(new DeviceChainView(), channel, "editable", editable, "primaryLevel", primaryLevel, "style", style);
    }
}
