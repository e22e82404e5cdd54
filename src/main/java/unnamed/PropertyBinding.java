package unnamed;

/**
 * The binding under which an object holds another.
 */
public interface PropertyBinding {
}
