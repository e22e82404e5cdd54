/*
 * A widget showing a track's colour, with a fallback default colour and a label style of its own.
 */
package unnamed;

import com.drarovan.flt.widget.theme.StyleTable;

/**
 * Shows a track's colour, or its default colour, with a label in its own style.
 */
public class ColorSwatch extends Widget {
    /**
     * Every swatch gets its own table, and the getter returns that same table, so callers change
     * the label style in place.
     */
    private final StyleTable labelStyle = new StyleTable();

    public static ColorSwatch create(final ColorProperty color, final ColorProperty defaultColor) {
        // The default colour is passed to showing under the attribute key "defaultColor", next to
        // the colour being shown.
        return showing(new ColorSwatch(), color, "defaultColor", defaultColor);
    }

    public StyleTable getLabelStyle() {
        return labelStyle;
    }
}
