package unnamed;

/**
 * The root that owns a parameter, as its descriptor gives it.
 */
public interface OwnerRoot {
}
