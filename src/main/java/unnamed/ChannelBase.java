package unnamed;

/**
 * Base view of a mixer channel.
 */
public interface ChannelBase {
}
