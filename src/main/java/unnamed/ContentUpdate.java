package unnamed;

/**
 * An update of a device's content.
 */
public interface ContentUpdate {
}
