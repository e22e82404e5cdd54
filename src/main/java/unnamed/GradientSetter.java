package unnamed;

/**
 * A value that can be set as the gradient of a theme widget.
 */
public interface GradientSetter {
}
