package unnamed;

/**
 * A value of the model.
 */
public interface Value {
}
