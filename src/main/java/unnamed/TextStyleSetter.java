package unnamed;

/**
 * A value that can be set as the text style of a theme widget.
 */
public interface TextStyleSetter {
}
