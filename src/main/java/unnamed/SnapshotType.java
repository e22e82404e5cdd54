package unnamed;

/**
 * The type of a snapshot: the keys of its properties.
 */
public interface SnapshotType {
}
