/*
 * A mutable pair of double ends, both 0 after the no-argument constructor; assign does exactly
 * what copyFrom does.
 */
package unnamed;

/**
 * The part of an editor's axis that is in view, from a start to an end.
 */
public class ViewRange {
    private double start;

    private double end;

    public ViewRange() {
    }

    public ViewRange(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public void copyFrom(final ViewRange other) {
        start = other.start;
        end = other.end;
    }

    public void assign(final ViewRange other) {
        copyFrom(other);
    }

    @Override
    public boolean equals(final Object other) {
        // instanceof also returns false for null and accepts subclasses; both ends must match
        // exactly.
        return other instanceof ViewRange && ((ViewRange) other).start == start && ((ViewRange) other).end == end;
    }

    @Override
    public int hashCode() {
        // 31 times the start's hash plus the end's, so (1, 2) and (2, 1) usually hash apart.
        return Double.hashCode(start) * 31 + Double.hashCode(end);
    }
}
