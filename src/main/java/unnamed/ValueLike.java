package unnamed;

/**
 * Something that can be set as the value of an ObservableValue.
 */
public interface ValueLike {
}
