package unnamed;

/**
 * Where an observable keeps its values.
 */
public interface ValueStore {
}
