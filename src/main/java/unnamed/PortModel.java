package unnamed;

/**
 * Something that can be set as a port of a device node.
 */
public interface PortModel {
}
