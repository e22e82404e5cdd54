package unnamed;

/**
 * The root of the nodes under a note track.
 */
public interface RootNode {
}
