/*
 * Compares two boxed note numbers by their int values, ascending; a null argument fails on
 * unboxing.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders note numbers from low to high.
 */
class NoteOrderComparator implements Comparator<Integer> {
    @Override
    public int compare(final Integer note, final Integer otherNote) {
        return Integer.compare(note, otherNote);
    }
}
