package unnamed;

/**
 * The model of a type, as its descriptor gives it.
 */
public interface TypeModel {
}
