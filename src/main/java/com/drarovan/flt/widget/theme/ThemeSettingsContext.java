/*
 * Declares thirty property keys for theme settings, every one built with strong reference
 * strength, including the five painter keys for selection, hover, press, disabled and focus. Each
 * has a getter ending in Binding that returns the same field object on every call, so code holding
 * INSTANCE shares one key per setting. The class extends ParameterDescriptor and is reached as a
 * singleton through INSTANCE.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ContextSource;
import unnamed.ParameterDescriptor;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractThemeSettings' references, one binding each; every reference, painter or
 * not, is held strongly.
 */
public class ThemeSettingsContext extends ParameterDescriptor implements ContextSource {
    /**
     * Created during class initialization, after which its thirty keys never change because the
     * fields are final; the protected constructor permits other instances, each with its own key
     * objects.
     */
    public static final ThemeSettingsContext INSTANCE = new ThemeSettingsContext();

    /**
     * The first keys mix value-like settings such as volume, mute and opacity with owner; all are
     * strong, so a key's strength does not tell values from references here.
     */
    private final PropertyKey volume = new PropertyKey("volume", ReferenceStrength.STRONG);
    private final PropertyKey owner = new PropertyKey("owner", ReferenceStrength.STRONG);
    private final PropertyKey mute = new PropertyKey("mute", ReferenceStrength.STRONG);
    /**
     * The key name keeps the spelling colour, and so does the getter colourBinding, so code
     * matching by name must use colour, not color.
     */
    private final PropertyKey colour = new PropertyKey("colour", ReferenceStrength.STRONG);
    private final PropertyKey opacity = new PropertyKey("opacity", ReferenceStrength.STRONG);
    private final PropertyKey label = new PropertyKey("label", ReferenceStrength.STRONG);
    private final PropertyKey mode = new PropertyKey("mode", ReferenceStrength.STRONG);
    private final PropertyKey shape = new PropertyKey("shape", ReferenceStrength.STRONG);
    private final PropertyKey border = new PropertyKey("border", ReferenceStrength.STRONG);
    private final PropertyKey tint = new PropertyKey("tint", ReferenceStrength.STRONG);
    private final PropertyKey shadow = new PropertyKey("shadow", ReferenceStrength.STRONG);
    private final PropertyKey glow = new PropertyKey("glow", ReferenceStrength.STRONG);
    private final PropertyKey stroke = new PropertyKey("stroke", ReferenceStrength.STRONG);
    /**
     * fill_mode is the only snake case name before the painter keys, while its getter is
     * fillModeBinding.
     */
    private final PropertyKey fillMode = new PropertyKey("fill_mode", ReferenceStrength.STRONG);
    private final PropertyKey font = new PropertyKey("font", ReferenceStrength.STRONG);
    private final PropertyKey padding = new PropertyKey("padding", ReferenceStrength.STRONG);
    private final PropertyKey margin = new PropertyKey("margin", ReferenceStrength.STRONG);
    private final PropertyKey radius = new PropertyKey("radius", ReferenceStrength.STRONG);
    private final PropertyKey spacing = new PropertyKey("spacing", ReferenceStrength.STRONG);
    private final PropertyKey icon = new PropertyKey("icon", ReferenceStrength.STRONG);
    private final PropertyKey background = new PropertyKey("background", ReferenceStrength.STRONG);
    private final PropertyKey foreground = new PropertyKey("foreground", ReferenceStrength.STRONG);
    /**
     * The painter keys are strong like every other key here, so nothing in the key marks them as
     * painters; only the name ending in painter sets them apart.
     */
    private final PropertyKey selectionPainter = new PropertyKey("selection_painter", ReferenceStrength.STRONG);
    private final PropertyKey hoverPainter = new PropertyKey("hover_painter", ReferenceStrength.STRONG);
    private final PropertyKey pressPainter = new PropertyKey("press_painter", ReferenceStrength.STRONG);
    private final PropertyKey disabledPainter = new PropertyKey("disabled_painter", ReferenceStrength.STRONG);
    private final PropertyKey focusPainter = new PropertyKey("focus_painter", ReferenceStrength.STRONG);
    private final PropertyKey highlight = new PropertyKey("highlight", ReferenceStrength.STRONG);
    private final PropertyKey caret = new PropertyKey("caret", ReferenceStrength.STRONG);
    private final PropertyKey cursor = new PropertyKey("cursor", ReferenceStrength.STRONG);

    /**
     * Adds no setup of its own; ParameterDescriptor's no-argument constructor runs implicitly
     * first, and the thirty field initializers run after it.
     */
    protected ThemeSettingsContext() {
    }

    /**
     * Like the other getters, returns the final field, so repeated calls yield the identical key
     * object.
     */
    public PropertyKey volumeBinding() {
        return volume;
    }

    public PropertyKey ownerBinding() {
        return owner;
    }

    public PropertyKey muteBinding() {
        return mute;
    }

    public PropertyKey colourBinding() {
        return colour;
    }

    public PropertyKey opacityBinding() {
        return opacity;
    }

    public PropertyKey labelBinding() {
        return label;
    }

    public PropertyKey modeBinding() {
        return mode;
    }

    public PropertyKey shapeBinding() {
        return shape;
    }

    public PropertyKey borderBinding() {
        return border;
    }

    public PropertyKey tintBinding() {
        return tint;
    }

    public PropertyKey shadowBinding() {
        return shadow;
    }

    public PropertyKey glowBinding() {
        return glow;
    }

    public PropertyKey strokeBinding() {
        return stroke;
    }

    public PropertyKey fillModeBinding() {
        return fillMode;
    }

    public PropertyKey fontBinding() {
        return font;
    }

    public PropertyKey paddingBinding() {
        return padding;
    }

    public PropertyKey marginBinding() {
        return margin;
    }

    public PropertyKey radiusBinding() {
        return radius;
    }

    public PropertyKey spacingBinding() {
        return spacing;
    }

    public PropertyKey iconBinding() {
        return icon;
    }

    public PropertyKey backgroundBinding() {
        return background;
    }

    public PropertyKey foregroundBinding() {
        return foreground;
    }

    /**
     * The five painter getters follow the order of their fields: selection, hover, press,
     * disabled, focus.
     */
    public PropertyKey selectionPainterBinding() {
        return selectionPainter;
    }

    public PropertyKey hoverPainterBinding() {
        return hoverPainter;
    }

    public PropertyKey pressPainterBinding() {
        return pressPainter;
    }

    public PropertyKey disabledPainterBinding() {
        return disabledPainter;
    }

    public PropertyKey focusPainterBinding() {
        return focusPainter;
    }

    public PropertyKey highlightBinding() {
        return highlight;
    }

    public PropertyKey caretBinding() {
        return caret;
    }

    public PropertyKey cursorBinding() {
        return cursor;
    }
}
