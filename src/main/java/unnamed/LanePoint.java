/*
 * Declares a point's offset, owner, container and copy; copy returns an AutomationPoint rather
 * than a LanePoint.
 */
package unnamed;

/**
 * A point of an automation lane: its owner and container are the lane, and a copy of it is a new
 * point of the same kind.
 */
public interface LanePoint {
    double getOffset();

    PointOwner getOwner();

    PointContainer getContainer();

    AutomationPoint copy();
}
