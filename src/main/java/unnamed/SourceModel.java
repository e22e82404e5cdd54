package unnamed;

/**
 * Something that can be set as a source of a device node.
 */
public interface SourceModel {
}
