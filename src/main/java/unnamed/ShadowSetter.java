package unnamed;

/**
 * A value that can be set as the shadow of a theme widget.
 */
public interface ShadowSetter {
}
