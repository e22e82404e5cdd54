package unnamed;

/**
 * A folder of tracks.
 */
public interface Folder {
}
