package unnamed;

/**
 * A command that changes the time of a container's events.
 */
public interface TimeCommand {
}
