package unnamed;

/**
 * Handle of a signal of a channel.
 */
public interface SignalHandle {
}
