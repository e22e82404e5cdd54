package unnamed;

/**
 * A copy of a model item.
 */
public interface ItemCopy {
}
