package unnamed;

/**
 * Something that can be set as an input of a parameter.
 */
public interface Input {
}
