package unnamed;

/**
 * A value that can be set as a control of a theme object.
 */
public interface ControlRef {
}
