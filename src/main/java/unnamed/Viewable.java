package unnamed;

/**
 * Something that a view can show.
 */
public interface Viewable {
}
