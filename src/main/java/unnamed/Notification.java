package unnamed;

/**
 * An event that an AbstractBindable dispatches.
 */
public interface Notification {
}
