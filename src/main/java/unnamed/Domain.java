package unnamed;

/**
 * The domain of a parameter, as its descriptor gives it.
 */
public interface Domain {
}
