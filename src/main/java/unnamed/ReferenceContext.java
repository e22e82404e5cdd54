package unnamed;

/**
 * The context of a reference.
 */
public interface ReferenceContext {
}
