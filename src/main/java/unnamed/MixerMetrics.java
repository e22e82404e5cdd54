/*
 * A holder of constants only; the private constructor stops it from being instantiated.
 */
package unnamed;

/**
 * Sizes shared by the mixer's widgets, in pixels.
 */
public final class MixerMetrics {
    /** The space between the parts of a mixer row. */
    public static final int GAP = 4;

    private MixerMetrics() {
    }
}
