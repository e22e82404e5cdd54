package unnamed;

/**
 * A container of note events.
 */
public interface NoteContainer {
}
