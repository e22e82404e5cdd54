package unnamed;

/**
 * The model of an element, as its descriptor gives it.
 */
public interface ElementModel {
}
