/*
 * One shared value-space instance; the private constructor blocks any other.
 */
package unnamed;

/**
 * The colour styles as a value space: what a colour parameter of a style takes.
 */
public final class ColorStyles {
    public static final ColorStyles INSTANCE = new ColorStyles();

    private ColorStyles() {
    }
}
