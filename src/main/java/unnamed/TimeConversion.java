/*
 * Multiplies beats by the 960 ticks per beat. For example, 1.5 beats gives 1440.0, returned as a
 * double so that fractional ticks are kept.
 */
package unnamed;

/**
 * Converts durations in beats to the ticks that documents store times in.
 */
public final class TimeConversion {
    /** Ticks in one beat. */
    public static final int TICKS_PER_BEAT = 960;

    private TimeConversion() {
    }

    public static double convert(final double beats) {
        return beats * TICKS_PER_BEAT;
    }
}
