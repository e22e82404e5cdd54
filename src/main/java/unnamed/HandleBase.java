package unnamed;

/**
 * The base of the handles of an object.
 */
public interface HandleBase {
}
