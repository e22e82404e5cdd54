package unnamed;

/**
 * What holds the events of a timeline.
 */
public interface EventContainer {
}
