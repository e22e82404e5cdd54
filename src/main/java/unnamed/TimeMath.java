/*
 * Static helpers for event times: a scale about a pivot, and a quantize and a snap that both strip
 * rounding noise.
 */
package unnamed;

/**
 * Arithmetic on positions in time.
 */
public final class TimeMath {
    /** The shortest duration an event may have. */
    public static final double MIN_DURATION = NumberUtil.EPSILON;

    private TimeMath() {
    }

    /** @return the time scaled by the factor away from the pivot */
    public static double scale(final double time, final double factor, final double pivot) {
        // Example: time 6, factor 0.5 and pivot 2 give 2 + 4 × 0.5 = 4; the pivot itself never
        // moves, and a negative factor mirrors the time across it.
        return pivot + (time - pivot) * factor;
    }

    /** @return the time on the grid of event positions: without its rounding noise */
    public static double quantize(final double time) {
        return NumberUtil.normalize(time);
    }

    public static double snap(final double time) {
        // Gives the same result as quantize; both end in NumberUtil.normalize.
        return quantize(time);
    }
}
