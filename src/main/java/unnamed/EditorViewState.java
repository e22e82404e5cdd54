/*
 * Zoom and scroll are plain values that start at 0.0 and are stored unchecked. Each state makes
 * its three view ranges once and never replaces them. Their getters therefore return the same
 * objects, for callers to change in place.
 */
package unnamed;

/**
 * The view state that an editor keeps with an item: zoom, scroll and its three views.
 */
public class EditorViewState {
    private double zoom;

    private double scroll;

    private final ViewRange horizontalView = new ViewRange();

    private final ViewRange verticalView = new ViewRange();

    private final ViewRange headerView = new ViewRange();

    public double getZoom() {
        return zoom;
    }

    public void setZoom(final double zoom) {
        this.zoom = zoom;
    }

    public double getScroll() {
        return scroll;
    }

    public void setScroll(final double scroll) {
        this.scroll = scroll;
    }

    public ViewRange getHorizontalView() {
        return horizontalView;
    }

    public ViewRange getVerticalView() {
        return verticalView;
    }

    public ViewRange getHeaderView() {
        return headerView;
    }
}
