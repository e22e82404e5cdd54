package unnamed;

/**
 * An element of a document that a device can target.
 */
public interface DocumentElement {
}
