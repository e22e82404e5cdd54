package unnamed;

/**
 * An object of a device's content.
 */
public interface ContentObject {
}
