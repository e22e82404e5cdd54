/*
 * Immutable pair of a source time and a stretched position, both set once by the constructor;
 * StretchMap interpolates between consecutive pairs.
 */
package unnamed;

/**
 * A marker of a stretch map: a time of the source and the stretched position, in beats, it plays at.
 */
public final class StretchMarker {
    private final double sourceTime;
    private final double position;

    public StretchMarker(final double sourceTime, final double position) {
        this.sourceTime = sourceTime;
        this.position = position;
    }

    public double getSourceTime() {
        return sourceTime;
    }

    public double getPosition() {
        return position;
    }
}
