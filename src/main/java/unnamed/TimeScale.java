package unnamed;

/**
 * A scale of time that events are measured in.
 */
public interface TimeScale {
}
