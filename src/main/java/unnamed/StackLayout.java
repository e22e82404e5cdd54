/*
 * Builds stack containers through two factories that differ only in the orientation string passed
 * to showing, with null where other widgets pass a track or group.
 */
package unnamed;

/**
 * A horizontal or vertical stack of widgets.
 */
public class StackLayout extends ContainerWidget {
    public static StackLayout horizontal() {
        return showing(new StackLayout(), null, "orientation", "horizontal");
    }

    public static StackLayout vertical() {
        return showing(new StackLayout(), null, "orientation", "vertical");
    }

    /**
     * Stored as an attribute named "clipping"; the boolean is autoboxed.
     */
    public void setClipping(final boolean clipping) {
        setAttribute("clipping", clipping);
    }

    /**
     * Stored as an attribute named "stretchFactor"; the float is autoboxed.
     */
    public void setStretchFactor(final float factor) {
        setAttribute("stretchFactor", factor);
    }
}
