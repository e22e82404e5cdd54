package unnamed;

/**
 * A reference to a channel, as a node's descriptor gives it.
 */
public interface ChannelRef {
}
