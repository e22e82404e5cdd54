package unnamed;

/**
 * The type of a child object.
 */
public interface ChildType {
}
