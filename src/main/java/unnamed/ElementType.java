/*
 * Gives element types an optional hasModifiers. Types that don't override it, POINT among them,
 * throw UnsupportedOperationException with a message built from the class's simple name.
 */
package unnamed;

/**
 * The type of a model element.
 */
public interface ElementType {
    /**
     * @return whether the element is taken with modifier keys held; a type that cannot tell throws
     *         UnsupportedOperationException
     */
    default boolean hasModifiers() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no modifiers");
    }

    /** The type of point elements. */
    ElementType POINT = new ElementType() {
    };
}
