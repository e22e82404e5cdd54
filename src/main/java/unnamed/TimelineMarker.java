package unnamed;

/**
 * A marker on the timeline.
 */
public interface TimelineMarker {
}
