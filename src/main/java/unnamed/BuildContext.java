package unnamed;

/**
 * The context that a container is built in.
 */
public interface BuildContext {
}
