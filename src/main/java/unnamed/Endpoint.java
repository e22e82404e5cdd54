package unnamed;

/**
 * An endpoint that a parameter's signals connect.
 */
public interface Endpoint {
}
