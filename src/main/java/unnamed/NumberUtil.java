/*
 * Static helpers for comparing and cleaning the doubles of time positions, all built around a
 * tolerance of 1e-9.
 */
package unnamed;

/**
 * Arithmetic on the doubles of positions and lengths in time.
 */
public final class NumberUtil {
    /** The smallest step between two positions that are told apart. */
    public static final double EPSILON = 1.0E-9;

    private NumberUtil() {
    }

    public static boolean isFinite(final double value) {
        return Double.isFinite(value);
    }

    /** @return whether the value is a number, and a finite one */
    public static boolean isValid(final double value) {
        // NaN and both infinities are invalid.
        return isFinite(value);
    }

    public static boolean nearlyEqual(final double a, final double b) {
        // For example, 0.1 + 0.2 and 0.3 differ by about 5.6e-17, so the result is true. Any NaN
        // gives false.
        return Math.abs(a - b) <= EPSILON;
    }

    /** @return the value rounded to nine decimals, which takes off rounding noise, and -0 as 0 */
    public static double normalize(final double value) {
        // For example, 0.1 + 0.2 scales to about 300000000, rint rounds it to 300000000, and
        // dividing brings it back to 0.3. Adding 0.0 turns -0.0 into 0.0.
        return Math.rint(value * 1.0E9) / 1.0E9 + 0.0;
    }

    public static double round(final double value) {
        return normalize(value);
    }
}
