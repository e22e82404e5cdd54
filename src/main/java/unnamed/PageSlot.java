/*
 * Flags for occupied and reserved, a count, a column count and a slot lookup by column and row.
 */
package unnamed;

/**
 * A page of slots laid out in a grid of columns: how many it holds and the slot at each place.
 */
public interface PageSlot {
    boolean isOccupied();

    boolean isReserved();

    int getCount();

    int getColumns();

    ControlSlot getSlot(int column, int row);
}
