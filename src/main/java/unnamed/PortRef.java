package unnamed;

/**
 * A reference to a port, as a module's port setters take it.
 */
public interface PortRef {
}
