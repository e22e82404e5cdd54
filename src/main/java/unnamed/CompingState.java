/*
 * Gives the number of takes and comp regions a clip has.
 */
package unnamed;

/**
 * The takes and comp regions of an audio clip.
 */
public interface CompingState {
    int getTakeCount();

    int getRegionCount();
}
