package unnamed;

/**
 * Something that can stand for a new item: the copies of model objects.
 */
public interface ItemFactory {
}
