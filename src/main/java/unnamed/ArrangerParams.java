/*
 * Gives three int settings: render mode, quality and repeat count.
 */
package unnamed;

/**
 * How arranger clips are copied to the launcher.
 */
public interface ArrangerParams {
    int getRenderMode();

    int getQuality();

    int getRepeatCount();
}
