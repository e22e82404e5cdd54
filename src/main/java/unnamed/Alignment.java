/*
 * Enumerates the places an element can line up; only BOTTOM exists.
 */
package unnamed;

/**
 * Where an element lines up.
 */
public enum Alignment {
    BOTTOM
}
