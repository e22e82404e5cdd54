package unnamed;

/**
 * The model of a class, as its descriptor gives it.
 */
public interface ClassModel {
}
