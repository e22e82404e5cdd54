/*
 * Computes the gain curves of fades and paints fades clipped to the visible time. fadeInGain maps
 * a position to a fraction from 0 to 1, bends it by type and tension, and raises it to the power
 * from shapeToCurve. fadeOutGain mirrors the position and reuses fadeInGain. paint intersects each
 * fade span with the visible window narrowed by the borders and hands each non-empty overlap to
 * the PaintContext.
 */
package unnamed;

/**
 * The gain curves of fades. A fade's type draws its curve over the fade's length; on an S-curve the
 * tension blends from a straight line (0) to the full S (1), and the curve is raised to the power
 * that its shape gives (shape 0 leaves it as drawn).
 */
public final class Fades {
    /** The type of the fades that crossfades make. */
    public static final CurveType DEFAULT_TYPE = CurveType.S_CURVE;

    private Fades() {
    }

    /** @return the power that a fade of the shape raises its curve to: 1 for shape 0, 2 for shape 1 */
    public static double shapeToCurve(final double shape) {
        // Negative shapes give powers below 1, for example shape -1 gives 0.5, which bows the
        // curve upward; the power is always positive.
        return Math.pow(2.0, shape);
    }

    /** @return the gain at the position into a fade-in of the length: 0 at its start, 1 at its end */
    public static double fadeInGain(final double position, final double length, final CurveType type,
        final double shape, final double tension) {
        // A zero or negative length means no fade, so the gain is full; this also keeps the
        // division below from dividing by zero.
        if (length <= 0) {
            return 1.0;
        }
        // Clamping holds positions before the start at gain 0 and positions past the end at gain
        // 1.
        final double t = Ranges.clamp(position / length, 0.0, 1.0);
        // Blends linearly between t and a raised cosine. For t = 0.25 the cosine term is about
        // 0.146, so tension 1 gives 0.146 and tension 0.5 gives about 0.198. Types other than
        // S-curve use t as it is and ignore tension.
        final double line = type == CurveType.S_CURVE ? t + tension * ((1 - Math.cos(Math.PI * t)) / 2 - t) : t;
        // With shape 1 the power is 2, so t = 0.5 on a straight line gives 0.25.
        return Math.pow(line, shapeToCurve(shape));
    }

    /** @return the gain at the position into a fade-out of the length: 1 at its start, 0 at its end */
    public static double fadeOutGain(final double position, final double length, final CurveType type,
        final double shape, final double tension) {
        // Measuring from the end mirrors the fade-in. Position 0 becomes fade-in position length,
        // so the gain is 1 there.
        return fadeInGain(length - position, length, type, shape, tension);
    }

    /**
     * Paints the fade-in from l to r and the fade-out from mat to mut, each where it lies within
     * the visible time and the borders.
     */
    public static void paint(final PaintContext g, final double timeFrom, final double timeTo, final LaneItem event,
        final double l, final double r, final double mat, final double mut, final CurveType inType,
        final CurveType outType, final double inShape, final double outShape, final double inTension,
        final double outTension, final double leftBorder, final double rightBorder) {
        // The drawable window is the visible time narrowed by the left and right borders.
        final double from = Math.max(timeFrom, leftBorder);
        final double to = Math.min(timeTo, rightBorder);
        // Skips an empty or inverted span and any span that lies wholly outside the window;
        // otherwise only the overlap is painted.
        if (l < r && l < to && r > from) {
            g.paintFade(Math.max(l, from), Math.min(r, to), true, inType, inShape, inTension);
        }
        if (mat < mut && mat < to && mut > from) {
            g.paintFade(Math.max(mat, from), Math.min(mut, to), false, outType, outShape, outTension);
        }
    }
}
