/*
 * Builds a container widget for a group track. The group cell comes first, then one cell for each
 * child in list order, built either by a widget visitor or by a content factory.
 */
package unnamed;

import java.util.List;

/**
 * The cells of a group track and its child tracks, in order, built by a widget visitor or by a
 * content factory, with one slot marked.
 */
public class TrackContainer extends ContainerWidget {
    public static TrackContainer create(final GroupTrack track, final WidgetVisitor visitor, final LayoutSpec spec) {
        final TrackContainer container = showing(new TrackContainer(), track, "spec", spec);
        container.add(visitor.createGroupCell(track));
        final List children = track.getChildren();
        for (int i = 0; i < children.size(); i++) {
            final ChildTrack child = (ChildTrack) children.get(i);
            // Even indexes get the plain child cell and odd indexes the alternate one, so children
            // 0 and 2 use createChildCell and children 1 and 3 use createAlternateChildCell.
            container.add(i % 2 == 0 ? visitor.createChildCell(child) : visitor.createAlternateChildCell(child));
        }
        return container;
    }

    public static TrackContainer create(final GroupTrack track, final WidgetContentFactory factory, final LayoutSpec spec) {
        final TrackContainer container = showing(new TrackContainer(), track, "spec", spec, "side", factory.getSide());
        container.add(factory.createTrackContent(track, spec));
        final List children = track.getChildren();
        for (int i = 0; i < children.size(); i++) {
            // Each child is wrapped with its list index as its slot, so the factory sees slot 0
            // for the first child.
            container.add(factory.createEntryContent(new TrackEntry((ChildTrack) children.get(i), i), spec));
        }
        return container;
    }

    public void setSlot(final int slot) {
        setAttribute("slot", slot);
    }
}
