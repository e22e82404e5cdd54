package unnamed;

/**
 * Something that library items are looked up in.
 */
public interface IndexSource {
}
