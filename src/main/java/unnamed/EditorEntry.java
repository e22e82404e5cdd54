/*
 * Pairs a timeline item with the layout that sizes it and an ordered, mutable list of lanes.
 * Target, track, selectability, lock state and descriptor are read from the item at each call, so
 * they follow the item's changes. Only the lanes are kept here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entry of a timeline item in an editor: the item, and the lanes the editor shows for it.
 */
public class EditorEntry implements EditorNode, EditorRow {
    private final TimelineItem item;

    private final TimelineLayout layout;

    private final List<Lane> lanes = new ArrayList<>();

    protected EditorEntry(final TimelineItem item, final TimelineLayout layout) {
        this.item = item;
        this.layout = layout;
    }

    public static EditorEntry create(final TimelineItem item, final TimelineLayout layout) {
        return new EditorEntry(item, layout);
    }

    @Override
    public TimelineItem getItem() {
        return item;
    }

    /** @return what the entry edits: its item's content */
    public NoteContent getTarget() {
        return item.getContent();
    }

    public Track getTrack() {
        return item.getTrack();
    }

    public boolean isSelectable() {
        return item.isSelectable();
    }

    public boolean isLocked() {
        return item.isLocked();
    }

    @Override
    public Object getDescriptor() {
        return item.getDescriptor();
    }

    /** @return the layout the editor gives the entry */
    public LayoutPolicy getLayout() {
        return layout.getTrackHeight(this);
    }

    public List<Lane> getLanes() {
        // A read-only view over the lanes that reflects later changes; callers must change lanes
        // through the methods below.
        return Collections.unmodifiableList(lanes);
    }

    public void clearLanes() {
        lanes.clear();
    }

    public void addLane(final Lane lane) {
        lanes.add(lane);
    }

    /** Moves the lane at index from to index to. */
    public void moveLane(final int from, final int to) {
        // The target index counts after the removal: lanes [a,b,c] with moveLane(0,2) become
        // [b,c,a].
        lanes.add(to, lanes.remove(from));
    }

    /**
     * Behaves exactly as moveLane.
     */
    public void shiftLane(final int from, final int to) {
        moveLane(from, to);
    }
}
