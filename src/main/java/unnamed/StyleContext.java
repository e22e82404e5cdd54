/*
 * Interface through which style building reads a theme's shared colours, fonts and named frame and
 * text field styles, and asks for a fresh TextStyle per style; the nested Colors and Fonts group
 * the display values.
 */
package unnamed;

import java.util.Map;

/**
 * What the styles of a theme are built from: its colours, fonts, frame styles and text field
 * styles, and a text style of its own for each style that is built.
 */
public interface StyleContext {
    Colors getColors();

    Fonts getFonts();

    Map<String, FrameStyle> getFrameStyles();

    Map<String, TextFieldStyle> getTextFieldStyles();

    /** @return a new text style for the style being built */
    TextStyle createTextStyle();

    /** The colours of a theme's displays. */
    interface Colors {
        ColorStyle getDisplayBackground();

        ColorStyle getHitechDisplayBackground();

        ColorStyle getMonochromeDisplayBackground();

        ColorStyle getDisplayText();

        ColorStyle getInsideDisplayText();
    }

    /** The fonts of a theme's displays. */
    interface Fonts {
        FontStyle getDisplayFont();

        FontStyle getInsideDisplayFont();

        FontStyle getTransportFont();
    }
}
