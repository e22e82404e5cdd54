/*
 * Declares one accessor that gives the TrackHandle a waiting item targets.
 */
package unnamed;

/**
 * An item waiting to be attached to the next instantaneous change.
 */
public interface PendingItem {
    TrackHandle getTarget();
}
