package unnamed;

/**
 * Base of a control source.
 */
public interface ControlSourceBase {
}
