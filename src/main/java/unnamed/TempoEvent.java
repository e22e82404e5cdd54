/*
 * Lets callers ask, through hasTempoChanges, whether the event carries any tempo changes.
 */
package unnamed;

/**
 * An event of tempo automation.
 */
public interface TempoEvent {
    boolean hasTempoChanges();
}
