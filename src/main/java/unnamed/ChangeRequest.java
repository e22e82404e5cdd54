package unnamed;

/**
 * A request to change something, such as the selection.
 */
public interface ChangeRequest {
}
