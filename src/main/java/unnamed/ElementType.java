package unnamed;

/**
 * The type of a model element.
 */
public interface ElementType {
    /** The type of point elements. */
    ElementType POINT = new ElementType() {
    };
}
