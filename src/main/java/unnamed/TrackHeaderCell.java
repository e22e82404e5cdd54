/*
 * Header cell widget for a child track. setHovered stores the flag as its "hovered" attribute.
 */
package unnamed;

/**
 * The header cell of a child track, lit while the pointer is over its group's header.
 */
public class TrackHeaderCell extends Widget {
    public static TrackHeaderCell create(final ChildTrack track, final LayoutSpec spec) {
        return showing(new TrackHeaderCell(), track, "spec", spec);
    }

    public void setHovered(final boolean hovered) {
        setAttribute("hovered", hovered);
    }
}
