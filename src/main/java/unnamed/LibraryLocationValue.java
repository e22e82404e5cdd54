package unnamed;

/**
 * The value of a library location property.
 */
public interface LibraryLocationValue {
}
