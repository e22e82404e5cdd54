package unnamed;

/**
 * Something that can be linked to a parameter.
 */
public interface Connectable {
}
