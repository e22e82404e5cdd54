/*
 * Keeps a lane's automation points in a list ordered by time and reports structural changes
 * through ChangeContext. insert announces through beforeInsert, adds the point, makes the lane its
 * owner under POINTS and adopts it. move with remove announces through beforeRemove and clears the
 * owner, while a plain move only reorders. findIndex finds insertion positions by a linear scan,
 * removeRange deletes a time span, and isValid checks order before the inherited check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A lane of automation points in time order. The lane is the owner, container and parent of the
 * points in it; a point that changes tells the lane, which records it.
 */
public class PointList extends ChangeContext implements PointOwner, PointContainer {
    /** The key that changes of the lane's points are recorded under. */
    public static final PropertyKey POINTS = new PropertyKey("points", ReferenceStrength.STRONG);

    /**
     * Nothing here sorts the list. Time order holds only if callers insert at indexes such as
     * those from findIndex, and isValid reports when it does not hold.
     */
    private final List<AutomationPoint> points = new ArrayList<>();

    public int size() {
        return points.size();
    }

    public AutomationPoint get(final int index) {
        return points.get(index);
    }

    /** @return the index of this very point, or -1 */
    public int indexOf(final AutomationPoint point) {
        // Compares by identity, so a distinct point with equal contents is not found.
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i) == point) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return the index of the first point at or after the time when atOrAfter, else of the first
     *         point strictly after it; the size when there is none
     */
    public int findIndex(final double time, final boolean atOrAfter) {
        int index = 0;
        // For times 1, 2, 2, 3 and time 2, atOrAfter true stops at index 1 (the first 2), while
        // false stops at index 3 (the 3). An empty list gives 0, and a time beyond every point
        // gives the size.
        while (index < points.size()
            && (atOrAfter ? points.get(index).getTime() < time : points.get(index).getTime() <= time)) {
            index++;
        }
        return index;
    }

    /** Inserts the point at the index; the lane owns it from then on. */
    public void insert(final IndexedItem item, final int index) {
        // A non-AutomationPoint item throws ClassCastException here, before anything is announced.
        final AutomationPoint point = (AutomationPoint) item;
        // Announced before the list changes, so the hook sees the old list and the intended index.
        // An out-of-range index still reaches the hook before add throws.
        beforeInsert(POINTS, this, point, index);
        points.add(index, point);
        // Ownership is set only after the point is in the list, and adopt comes last. Inserting
        // the same point twice leaves it in the list twice.
        point.setOwner(POINTS, this);
        adopt(point);
    }

    /**
     * Takes the point at the index out of the lane when remove is set; otherwise moves the point
     * to the index.
     */
    public void move(final AutomationPoint point, final int index, final boolean remove) {
        if (remove) {
            // In this branch, index alone selects the element removed; point is only passed to the
            // hook and cleared. removeRange passes a matching pair.
            beforeRemove(POINTS, this, point, index, false);
            points.remove(index);
            point.setOwner(null, null);
        } else {
            // A plain move finds the point by identity and reinserts it. The index counts
            // positions after the removal. No change is announced, and a point not in the lane
            // gives index -1, so remove throws.
            points.remove(indexOf(point));
            points.add(index, point);
        }
    }

    /** Takes out every point from the first time to the last, both included. */
    public void removeRange(final double first, final double last) {
        // Walks from the end so that a removal never shifts the indexes still to be visited. For
        // example, times 1, 2, 3 with range 2 to 3 removes index 2, then index 1, leaving just 1.
        for (int index = points.size() - 1; index >= 0; index--) {
            final double time = points.get(index).getTime();
            if (time >= first && time <= last) {
                move(points.get(index), index, true);
            }
        }
    }

    /** Records that the point, which is in the lane, changed. */
    public void pointChanged(final AutomationPoint point) {
        // Records under POINTS with the lane as owner. It does not check that the point is
        // actually in this lane.
        recordChange(POINTS, this, point);
    }

    /** @return whether the lane may be used and its points are in time order */
    @Override
    public boolean isValid() {
        // Equal neighbouring times pass; only a time earlier than the one before it fails. An
        // empty or one-point lane skips the loop.
        for (int i = 1; i < points.size(); i++) {
            if (points.get(i).getTime() < points.get(i - 1).getTime()) {
                return false;
            }
        }
        return super.isValid();
    }
}
