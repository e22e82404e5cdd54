package unnamed;

/**
 * Something that can be valid.
 */
public interface Validity {
}
