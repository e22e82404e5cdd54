package unnamed;

/**
 * The model of an object, as its descriptor gives it.
 */
public interface ObjectModel {
}
