package unnamed;

/**
 * The result that a descriptor makes, such as the folder a lookup found.
 */
public interface ResultObject {
}
