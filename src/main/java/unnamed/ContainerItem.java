package unnamed;

/**
 * An item of a content container.
 */
public interface ContainerItem {
}
