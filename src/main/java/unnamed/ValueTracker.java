/*
 * Stores the given list itself, not a copy; getPoints returns that same object, so edits show
 * everywhere.
 */
package unnamed;

import java.util.List;

/**
 * Follows the value of a lane's points: made anew from the point list each time the lane is
 * activated.
 */
public final class ValueTracker {
    private final List points;

    public ValueTracker(final List points) {
        this.points = points;
    }

    public List getPoints() {
        return points;
    }
}
