/*
 * Gives a fading region's full length and the lengths of its fade-in and fade-out.
 */
package unnamed;

/**
 * A region that fades in and out: its length and the lengths of its fades.
 */
public interface FadeRegion {
    double getLength();

    double getFadeInLength();

    double getFadeOutLength();
}
