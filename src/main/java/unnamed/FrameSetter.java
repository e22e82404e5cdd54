package unnamed;

/**
 * A value that can be set as the frame of a theme widget.
 */
public interface FrameSetter {
}
