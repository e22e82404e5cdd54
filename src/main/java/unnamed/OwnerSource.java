package unnamed;

/**
 * A value that can be set as the owner of a connection.
 */
public interface OwnerSource {
}
