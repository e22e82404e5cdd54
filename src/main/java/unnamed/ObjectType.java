package unnamed;

/**
 * The type of a model object.
 */
public interface ObjectType {
    /** The kind of a type that no other kind describes. */
    String DEFAULT_KIND = "default";
}
