/*
 * Gives a clip's start as its events see it.
 */
package unnamed;

/**
 * A clip, as the events in it see it: where it starts.
 */
public interface ClipModel {
    double getStart();
}
