package unnamed;

/**
 * A descriptor of a node, seen as what binds its properties to their stored form.
 */
public interface SerialBinding {
}
