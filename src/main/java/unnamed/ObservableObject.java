package unnamed;

/**
 * An object whose properties can be observed.
 */
public interface ObservableObject {
}
