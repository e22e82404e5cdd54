/*
 * Tests whether a candidate is taken into a clip.
 */
package unnamed;

/**
 * Decides whether a candidate is taken into a clip.
 */
public interface ClipFilter {
    boolean accepts(Object candidate);
}
