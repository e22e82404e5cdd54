package unnamed;

/**
 * The ids of a node's properties, in their other form.
 */
public interface IdsAlt {
}
