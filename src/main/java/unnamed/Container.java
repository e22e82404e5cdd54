package unnamed;

/**
 * Something that contains parameters.
 */
public interface Container {
}
