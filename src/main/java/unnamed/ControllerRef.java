package unnamed;

/**
 * A reference to a controller.
 */
public interface ControllerRef {
}
