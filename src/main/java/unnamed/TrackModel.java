package unnamed;

/**
 * The model of a track that a controller registers.
 */
public interface TrackModel {
}
