/*
 * An immutable colour of red, green and blue components, with value equality; YELLOW is one shared
 * constant.
 */
package unnamed;

/**
 * A colour of red, green and blue components, each from 0 to 1; colours with the same components
 * are equal.
 */
public final class Color2 {
    public static final Color2 YELLOW = new Color2(1, 1, 0);

    private final float red;
    private final float green;
    private final float blue;

    public Color2(final float red, final float green, final float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(final Object other) {
        // Components must match exactly, and an object of another class never counts as equal.
        return other instanceof Color2 && ((Color2) other).red == red && ((Color2) other).green == green
                && ((Color2) other).blue == blue;
    }

    @Override
    public int hashCode() {
        // The weights 961 (31 × 31) and 31 build a base-31 polynomial over the three component
        // hashes; Float.hashCode(0f) is 0, so YELLOW's blue adds nothing.
        return Float.hashCode(red) * 961 + Float.hashCode(green) * 31 + Float.hashCode(blue);
    }
}
