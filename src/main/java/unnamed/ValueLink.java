package unnamed;

/**
 * Something that can be set as the value of an ObservableValueBase.
 */
public interface ValueLink {
}
