package unnamed;

/**
 * The scope that a container's parent gives its events.
 */
public interface ParentScope {
}
