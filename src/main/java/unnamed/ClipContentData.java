package unnamed;

/**
 * The content data of a launcher clip.
 */
public interface ClipContentData extends NoteContent {
}
