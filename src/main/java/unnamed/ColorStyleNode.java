package unnamed;

/**
 * A colour as a style's property takes it.
 */
public interface ColorStyleNode extends ColorStyle {
}
