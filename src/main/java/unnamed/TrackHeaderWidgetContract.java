/*
 * Gives callers access to the group header's ColorSwatch widget.
 */
package unnamed;

/**
 * The header of a group track, with its colour swatch.
 */
public interface TrackHeaderWidgetContract {
    ColorSwatch getColorSwatch();
}
