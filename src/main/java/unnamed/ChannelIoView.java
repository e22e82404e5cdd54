/*
 * Builds the view through showing, passing the channel and the caller's flag under "group".
 */
package unnamed;

/**
 * The input and output controls of a channel; group is true for a group channel.
 */
public class ChannelIoView extends Widget {
    public static ChannelIoView create(final GroupChannel channel, final boolean group) {
        return showing(new ChannelIoView(), channel, "group", group);
    }
}
