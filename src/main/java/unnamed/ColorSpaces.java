/*
 * Holds the one colour space that colours are stored in. Its read method rebuilds a ColorValue
 * from three floats in the stream.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.BinaryReader;

/**
 * The colour spaces that colours are stored in.
 */
public final class ColorSpaces {
    /** A colour space that reads the colours that ColorValue writes. */
    public static final class ColorSpace {
        private ColorSpace() {
        }

        public SelectionModel read(final BinaryReader reader) throws IOException {
            // Java evaluates the arguments left to right, so the floats fill red, green and blue
            // in the order ColorValue.write stores them.
            return new ColorValue(reader.readFloat(), reader.readFloat(), reader.readFloat());
        }
    }

    public static final ColorSpace SCREEN_sRGB = new ColorSpace();

    private ColorSpaces() {
    }
}
