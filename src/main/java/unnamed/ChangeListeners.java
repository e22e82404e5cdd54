package unnamed;

/**
 * The listeners of one link of a node, in the order they were added.
 */
public class ChangeListeners extends ValueChangeSupport {
}
