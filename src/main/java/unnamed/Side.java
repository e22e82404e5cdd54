/*
 * Two sides, LEFT and RIGHT, on which child cells or content are laid out.
 */
package unnamed;

/**
 * The side of a parent cell or track on which child cells or content are laid out.
 */
public enum Side {
    LEFT,
    RIGHT
}
