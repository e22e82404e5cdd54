package unnamed;

/**
 * A view of a model object's data.
 */
public interface DataView {
}
