/*
 * Builds the view through the inherited showing helper, with the child channel as its only
 * argument.
 */
package unnamed;

/**
 * The input and output controls of a child channel.
 */
public class ChildChannelIoView extends Widget {
    public static ChildChannelIoView create(final ChildChannel channel) {
        return showing(new ChildChannelIoView(), channel);
    }
}
