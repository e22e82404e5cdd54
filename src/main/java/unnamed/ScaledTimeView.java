/*
 * Keeps the TimeScale it is given and returns it; the value never changes after construction.
 */
package unnamed;

/**
 * Shows a container's events in a time scale that an ancestor holds.
 */
public final class ScaledTimeView implements TimeView {
    private final TimeScale timeScale;

    public ScaledTimeView(final TimeScale timeScale) {
        this.timeScale = timeScale;
    }

    public TimeScale getTimeScale() {
        return timeScale;
    }
}
