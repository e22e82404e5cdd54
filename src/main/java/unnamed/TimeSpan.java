/*
 * Holds one length and never changes it. Instances are made only through of, which builds a new
 * one on every call and applies no range check.
 */
package unnamed;

/**
 * A span of time of a given length.
 */
public final class TimeSpan {
    private final double length;

    private TimeSpan(final double length) {
        this.length = length;
    }

    public static TimeSpan of(final double length) {
        return new TimeSpan(length);
    }

    public double getLength() {
        return length;
    }
}
