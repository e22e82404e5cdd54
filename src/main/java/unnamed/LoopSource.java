package unnamed;

/**
 * What the loop of a container is taken from.
 */
public interface LoopSource {
}
