package unnamed;

/**
 * Something that can be set as a link port of a device node.
 */
public interface LinkModel {
}
