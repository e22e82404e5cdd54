package unnamed;

/**
 * Something that can be marked.
 */
public interface Markable {
}
