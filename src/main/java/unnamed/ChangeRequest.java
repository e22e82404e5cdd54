package unnamed;

/**
 * A request to change what a component shows.
 */
public interface ChangeRequest {
}
