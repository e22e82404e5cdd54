package unnamed;

/**
 * A text style as a style's property takes it.
 */
public interface TextStyleNode extends TextStyle {
}
