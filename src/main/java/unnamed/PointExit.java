/*
 * An immutable record of a point leaving a list. It holds the point, its index, a flag telling a
 * removal from a move, and a time position, all set once through create. Only the point and the
 * index have getters.
 */
package unnamed;

/**
 * The record of a point leaving a list of points: the point, its index, whether it was removed
 * rather than moved, and when.
 */
public final class PointExit {
    private final AutomationPoint point;
    private final int index;
    private final boolean fromAddRemove;
    private final TimePosition timePosition;

    /**
     * Private, so create is the only way to build one. create passes its arguments straight
     * through without checks, so a null point or time position is stored as given.
     */
    private PointExit(final AutomationPoint point, final int index, final boolean fromAddRemove,
        final TimePosition timePosition) {
        this.point = point;
        this.index = index;
        this.fromAddRemove = fromAddRemove;
        this.timePosition = timePosition;
    }

    public static PointExit create(final AutomationPoint point, final int index, final boolean fromAddRemove,
        final TimePosition timePosition) {
        return new PointExit(point, index, fromAddRemove, timePosition);
    }

    public AutomationPoint getPoint() {
        return point;
    }

    public int getIndex() {
        return index;
    }
}
