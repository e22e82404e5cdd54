package unnamed;

/**
 * An element that is a copy.
 */
public interface CopyableElement {
}
