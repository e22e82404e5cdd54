/*
 * An immutable colour of red, green and blue components, with value equality. It writes itself as
 * three floats, which ColorSpace.read reads back. As a selection model it returns itself, so a
 * single colour can serve wherever a selection model is expected.
 */
package unnamed;

import com.drarovan.base.io.BinaryWriter;

/**
 * A colour in a colour space, by red, green and blue from 0 to 1; as a selection model it selects
 * itself.
 */
public final class ColorValue implements SelectionModel {
    public static final ColorValue WHITE = new ColorValue(1, 1, 1);

    private final float red;
    private final float green;
    private final float blue;

    public ColorValue(final float red, final float green, final float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public ColorValue getColorValue() {
        return this;
    }

    /**
     * The order red, green, blue must match the read order in ColorSpaces.ColorSpace.read, or the
     * components come back swapped.
     */
    public void write(final BinaryWriter writer) {
        writer.writeFloat(red);
        writer.writeFloat(green);
        writer.writeFloat(blue);
    }

    @Override
    public boolean equals(final Object other) {
        // Components must match exactly; two values equal by this test always hash alike through
        // hashCode.
        return other instanceof ColorValue && ((ColorValue) other).red == red && ((ColorValue) other).green == green
                && ((ColorValue) other).blue == blue;
    }

    @Override
    public int hashCode() {
        // Uses the same weights, 961 and 31, as Color2, combining the three component hashes as a
        // base-31 polynomial.
        return Float.hashCode(red) * 961 + Float.hashCode(green) * 31 + Float.hashCode(blue);
    }
}
