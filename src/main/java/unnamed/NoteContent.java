package unnamed;

/**
 * Note content that a NoteContentSource accepts.
 */
public interface NoteContent {
}
