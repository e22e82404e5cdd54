/*
 * A label shown for a group track. applyColor stores the theme colour in its "color" attribute.
 */
package unnamed;

/**
 * Shows the name of a group track in a colour that the theme gives it.
 */
public class TrackNameLabel extends Widget {
    public static TrackNameLabel create(final GroupTrack track) {
        return showing(new TrackNameLabel(), track);
    }

    public void applyColor(final ThemeColor color) {
        setAttribute("color", color);
    }
}
