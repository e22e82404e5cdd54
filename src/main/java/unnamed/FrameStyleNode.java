package unnamed;

/**
 * A frame style as a style's property takes it.
 */
public interface FrameStyleNode extends FrameStyle {
}
