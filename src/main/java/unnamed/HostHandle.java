package unnamed;

/**
 * The context of a node, seen as a handle on its host.
 */
public interface HostHandle {
}
