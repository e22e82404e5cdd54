package unnamed;

/**
 * What the fades of events are painted into.
 */
public interface PaintContext {
    /** Paints a fade over the range of time, rising when fadeIn is set, falling otherwise. */
    void paintFade(double from, double to, boolean fadeIn, CurveType type, double shape, double tension);
}
