package unnamed;

/**
 * The child channels of a group channel, in order.
 */
public interface ChildChannelList extends Iterable<ChildChannel> {
}
