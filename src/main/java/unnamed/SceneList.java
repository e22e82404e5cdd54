/*
 * Reports only how many scenes there are.
 */
package unnamed;

/**
 * The scenes of a group: the rows of its launcher.
 */
public interface SceneList {
    int getCount();
}
