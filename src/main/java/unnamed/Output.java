package unnamed;

/**
 * Something that can be set as an output of a parameter.
 */
public interface Output {
}
