package unnamed;

/**
 * The type of a content object.
 */
public interface ContentObjectType {
}
