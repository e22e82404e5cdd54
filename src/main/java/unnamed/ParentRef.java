package unnamed;

/**
 * Something that can be set as the parent of a parameter.
 */
public interface ParentRef {
}
