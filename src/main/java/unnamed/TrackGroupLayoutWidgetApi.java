package unnamed;

/**
 * A row of a track group's mixer section: its primary part and its aligned secondary part.
 */
public interface TrackGroupLayoutWidgetApi {
}
