package unnamed;

/**
 * A set of changes applied together.
 */
public interface ChangeSet {
}
