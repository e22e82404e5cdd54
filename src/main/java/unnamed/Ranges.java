/*
 * Clamps doubles: clamp(5, 0, 3) gives min(3, 5) = 3, then max(0, 3) = 3, and clamp(-1, 0, 3)
 * gives 0.
 */
package unnamed;

/**
 * Ranges of numbers.
 */
public final class Ranges {
    private Ranges() {
    }

    /** @return the value, moved into [min, max] */
    public static double clamp(final double value, final double min, final double max) {
        return Math.max(min, Math.min(max, value));
    }
}
