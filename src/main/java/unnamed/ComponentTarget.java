package unnamed;

/**
 * The target of a component.
 */
public interface ComponentTarget {
}
