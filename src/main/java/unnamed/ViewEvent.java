/*
 * Implementers supply exactly two values: an InteractionMode and an ElementType.
 */
package unnamed;

/**
 * An event of a view: the interaction it is part of and the element it concerns.
 */
public interface ViewEvent {
    InteractionMode getMode();

    ElementType getElementType();
}
