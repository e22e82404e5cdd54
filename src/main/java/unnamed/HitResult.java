/*
 * Base for what a hit test found. Subclasses supply a rename hint and may override onViewEvent,
 * calling consume() to mark the event as taken, which isConsumed then reports.
 */
package unnamed;

/**
 * What a hit test found: it gives the hint for a rename at a point, hears the view events that
 * reach it, and may consume one.
 */
public abstract class HitResult {
    /**
     * Starts false and nothing here resets it, so once consumed, a result stays consumed.
     */
    private boolean consumed;

    /** @return the hint for renaming at the point with the element, or null for none */
    public abstract String getRenameHint(double x, double y, ElementType element);

    /** Hears a view event; the base consumes none. */
    public void onViewEvent(final ViewEvent viewEvent) {
        // This check runs only when assertions are enabled; otherwise the base ignores the event.
        assert Checks.check(viewEvent != null);
    }

    /** Takes the current event, so that nothing after this result handles it. */
    protected void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
