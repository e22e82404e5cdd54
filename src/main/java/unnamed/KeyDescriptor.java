package unnamed;

/**
 * The descriptor of a theme widget's keys.
 */
public interface KeyDescriptor {
}
