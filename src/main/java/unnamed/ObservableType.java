package unnamed;

/**
 * The type of an observable object.
 */
public interface ObservableType {
}
