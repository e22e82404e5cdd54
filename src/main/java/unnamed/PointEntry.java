/*
 * An immutable record of a point entering a list. It holds the point, its index, source, target,
 * time position and a flag telling an add from a move, all set once by create. Only the point and
 * the index are exposed through getters.
 */
package unnamed;

/**
 * The record of a point entering a list of points: the point, its index, where it came from and
 * goes to, when, and whether it was added rather than moved.
 */
public final class PointEntry {
    private final AutomationPoint point;
    private final int index;
    private final EntrySource source;
    private final EntryTarget target;
    private final TimePosition timePosition;
    /**
     * True when the entry came from adding the point, false when it came from a move.
     */
    private final boolean fromAddRemove;

    /**
     * Private, so instances come only from create. create passes its arguments through unchanged
     * and checks none of them, so nulls are kept as given.
     */
    private PointEntry(final AutomationPoint point, final int index, final EntrySource source,
        final EntryTarget target, final TimePosition timePosition, final boolean fromAddRemove) {
        this.point = point;
        this.index = index;
        this.source = source;
        this.target = target;
        this.timePosition = timePosition;
        this.fromAddRemove = fromAddRemove;
    }

    public static PointEntry create(final AutomationPoint point, final int index, final EntrySource source,
        final EntryTarget target, final TimePosition timePosition, final boolean fromAddRemove) {
        return new PointEntry(point, index, source, target, timePosition, fromAddRemove);
    }

    public AutomationPoint getPoint() {
        return point;
    }

    public int getIndex() {
        return index;
    }
}
