package unnamed;

/**
 * A model item that fires item events.
 */
public interface ItemEventSource {
}
