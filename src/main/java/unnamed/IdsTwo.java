package unnamed;

/**
 * The ids of a node's properties, in their second form.
 */
public interface IdsTwo {
}
