/*
 * Creates a widget for a group track, passing the layout spec and the primary flag to showing() by
 * key.
 */
package unnamed;

/**
 * The cell of a group track in a track container; primary for the group's own row.
 */
public class GroupTrackCell extends Widget {
    public static GroupTrackCell create(final GroupTrack track, final LayoutSpec spec, final boolean primary) {
        return showing(new GroupTrackCell(), track, "spec", spec, "primary", primary);
    }
}
