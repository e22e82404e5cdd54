package unnamed;

/**
 * The origin of a value.
 */
public interface ValueOrigin {
}
