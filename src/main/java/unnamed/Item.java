package unnamed;

/**
 * An item of a parameter's state.
 */
public interface Item {
}
