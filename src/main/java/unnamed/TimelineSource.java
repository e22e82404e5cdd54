package unnamed;

/**
 * Something that a timeline takes its span of time from.
 */
public interface TimelineSource {
}
