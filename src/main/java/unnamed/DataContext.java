package unnamed;

/**
 * The context in which a model object's data is read.
 */
public interface DataContext {
}
