/*
 * Set-up takes three calls in order: initSurface builds the style, setupDefaults builds the time
 * span, and completeInitialization records whether both exist. Both objects come from the subclass
 * factory methods.
 */
package unnamed;

/**
 * Base of the surfaces that show a span of time: set up once, it holds the layout style and the
 * time span that its subclass makes, and counts as initialized only after completeInitialization.
 */
public abstract class BaseSurface {
    private LayoutMode style;
    private TimeSpan duration;
    private boolean initialized;

    /** Makes the surface's style; the first step of setting it up. */
    protected void initSurface() {
        style = createStyle();
    }

    /** Makes the surface's default time span. */
    protected void setupDefaults() {
        duration = createDuration();
    }

    /** Ends the set-up: a surface is initialized once both its style and its span are made. */
    protected void completeInitialization() {
        // Evaluated only at this call, so making style or span afterwards does not change the
        // flag; a null from either factory leaves it false.
        initialized = style != null && duration != null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public LayoutMode getStyle() {
        return style;
    }

    public TimeSpan getDuration() {
        return duration;
    }

    protected abstract LayoutMode createStyle();

    protected abstract TimeSpan createDuration();
}
