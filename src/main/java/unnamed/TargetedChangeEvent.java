/*
 * Gives the one target a change event is aimed at, as an Object.
 */
package unnamed;

/**
 * A change event aimed at one target.
 */
public interface TargetedChangeEvent {
    Object getTarget();
}
