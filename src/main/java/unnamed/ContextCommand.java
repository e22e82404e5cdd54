package unnamed;

/**
 * A command that a context model applies.
 */
public interface ContextCommand {
}
