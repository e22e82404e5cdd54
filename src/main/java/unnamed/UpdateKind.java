/*
 * Tells whether an event update changed its length or only its content.
 */
package unnamed;

/**
 * What an update of an event changed: its length, or only its content.
 */
public enum UpdateKind {
    LENGTH,
    CONTENT
}
