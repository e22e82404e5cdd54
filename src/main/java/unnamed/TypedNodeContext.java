package unnamed;

/**
 * What a typed node is set up in.
 */
public interface TypedNodeContext {
}
