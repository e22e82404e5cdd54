/*
 * Gives the numeric index of the source of a note event.
 */
package unnamed;

/**
 * Where a note event comes from, known by its index.
 */
public interface NoteOrigin {
	int getIndex();
}
