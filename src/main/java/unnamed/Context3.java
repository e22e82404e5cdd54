package unnamed;

/**
 * The descriptor of a model object, seen as its context.
 */
public interface Context3 {
}
