package unnamed;

/**
 * The descriptor of a model object, seen as what binds its properties.
 */
public interface Binding3 {
}
