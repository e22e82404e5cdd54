package unnamed;

/**
 * Something that looks keys up.
 */
public interface KeyLookup {
}
