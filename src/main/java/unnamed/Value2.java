package unnamed;

/**
 * A value that can be set as the target of a node parameter.
 */
public interface Value2 {
}
