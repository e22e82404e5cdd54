package unnamed;

/**
 * The time markers of an audio event's content.
 */
public interface TimeMarkerList {
}
