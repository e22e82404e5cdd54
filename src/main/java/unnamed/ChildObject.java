package unnamed;

/**
 * An object that a parent holds.
 */
public interface ChildObject {
}
