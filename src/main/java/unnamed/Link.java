package unnamed;

/**
 * A link port of a device node.
 */
public interface Link extends LinkModel {
}
