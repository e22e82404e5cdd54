package unnamed;

/**
 * Listener of a module.
 */
public interface ModuleListener {
}
