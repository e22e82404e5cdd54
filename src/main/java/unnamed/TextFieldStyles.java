/*
 * Exists only as the single INSTANCE, made when the class loads; the private constructor allows no
 * other.
 */
package unnamed;

/**
 * The text field styles as a value space: what a text field parameter of a style takes.
 */
public final class TextFieldStyles {
    public static final TextFieldStyles INSTANCE = new TextFieldStyles();

    private TextFieldStyles() {
    }
}
