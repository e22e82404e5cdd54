package unnamed;

/**
 * The owner of an item.
 */
public interface Owner6 {
}
