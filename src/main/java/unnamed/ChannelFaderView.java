/*
 * Both factories build the same view and differ only in the "group" value passed to showing: TRUE
 * for a group channel, FALSE for a child.
 */
package unnamed;

/**
 * The fader of a group channel or of a child channel.
 */
public class ChannelFaderView extends Widget {
    public static ChannelFaderView createForGroup(final GroupChannel channel) {
        return showing(new ChannelFaderView(), channel, "group", Boolean.TRUE);
    }

    public static ChannelFaderView createForChild(final ChildChannel channel) {
        return showing(new ChannelFaderView(), channel, "group", Boolean.FALSE);
    }
}
