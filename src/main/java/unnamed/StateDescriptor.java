package unnamed;

/**
 * The description of a view's state.
 */
public interface StateDescriptor {
}
