package unnamed;

/**
 * The descriptor of a model object, seen from the session.
 */
public interface SessionRef {
}
