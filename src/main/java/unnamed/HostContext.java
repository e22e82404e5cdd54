package unnamed;

/**
 * The context of a node, seen as its host.
 */
public interface HostContext {
}
