package unnamed;

/**
 * Where a label takes its text from: a name, or the default name shown while there is none.
 */
public interface TextSource {
}
