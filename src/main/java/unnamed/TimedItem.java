/*
 * Adds to LaneItem a setter for the start and a read of the event the item stands for.
 */
package unnamed;

/**
 * An item of a container that lies over a range of time and stands for an event; its start moves.
 */
public interface TimedItem extends LaneItem {
    void setStart(double start);

    /** @return the event the item stands for */
    Object getEvent();
}
