package unnamed;

/**
 * A text field style as a style's property takes it.
 */
public interface TextFieldStyleNode extends TextFieldStyle {
}
