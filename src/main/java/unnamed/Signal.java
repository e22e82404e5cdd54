package unnamed;

/**
 * A signal of a channel.
 */
public interface Signal {
}
