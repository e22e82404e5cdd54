package unnamed;

/**
 * Something that can be set as the link of a device node.
 */
public interface LinkRef {
}
