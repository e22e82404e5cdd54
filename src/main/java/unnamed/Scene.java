/*
 * Exposes only an int index for the scene.
 */
package unnamed;

/**
 * A scene: one row of the launcher.
 */
public interface Scene {
    int getIndex();
}
