/*
 * Holds one strongly held property key for each of twenty widget parts, from colors to visibility,
 * each returned by a getter named after its field. The keys are created once per instance and
 * INSTANCE is the shared one, so every caller going through it gets the very same key objects and
 * can match parts by them.
 */
package com.drarovan.flt.widget.theme;

import unnamed.KeyDescriptor;
import unnamed.KeySet;
import unnamed.Keyed;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of a theme widget's twenty parts; the widget holds each part strongly.
 */
public class ThemeKeys implements KeySet, Keyed, KeyDescriptor {
    /**
     * Built during class initialization; the protected constructor still allows subclasses or
     * package code to make further instances whose keys are separate objects with equal names.
     */
    public static final ThemeKeys INSTANCE = new ThemeKeys();

    private final PropertyKey colors = new PropertyKey("colors", ReferenceStrength.STRONG);
    private final PropertyKey fonts = new PropertyKey("fonts", ReferenceStrength.STRONG);
    private final PropertyKey frame = new PropertyKey("frame", ReferenceStrength.STRONG);
    private final PropertyKey shadow = new PropertyKey("shadow", ReferenceStrength.STRONG);
    private final PropertyKey gradient = new PropertyKey("gradient", ReferenceStrength.STRONG);
    /**
     * Multi-word parts use snake case names, icon_set here and text_style and corner_shape below,
     * while the getters use camel case, so anything looking keys up by name must use the string
     * form.
     */
    private final PropertyKey iconSet = new PropertyKey("icon_set", ReferenceStrength.STRONG);
    private final PropertyKey label = new PropertyKey("label", ReferenceStrength.STRONG);
    private final PropertyKey padding = new PropertyKey("padding", ReferenceStrength.STRONG);
    private final PropertyKey border = new PropertyKey("border", ReferenceStrength.STRONG);
    private final PropertyKey textStyle = new PropertyKey("text_style", ReferenceStrength.STRONG);
    private final PropertyKey sizing = new PropertyKey("sizing", ReferenceStrength.STRONG);
    private final PropertyKey cornerShape = new PropertyKey("corner_shape", ReferenceStrength.STRONG);
    private final PropertyKey spacing = new PropertyKey("spacing", ReferenceStrength.STRONG);
    private final PropertyKey fill = new PropertyKey("fill", ReferenceStrength.STRONG);
    private final PropertyKey glow = new PropertyKey("glow", ReferenceStrength.STRONG);
    private final PropertyKey overlay = new PropertyKey("overlay", ReferenceStrength.STRONG);
    private final PropertyKey transition = new PropertyKey("transition", ReferenceStrength.STRONG);
    private final PropertyKey animation = new PropertyKey("animation", ReferenceStrength.STRONG);
    private final PropertyKey layout = new PropertyKey("layout", ReferenceStrength.STRONG);
    private final PropertyKey visibility = new PropertyKey("visibility", ReferenceStrength.STRONG);

    protected ThemeKeys() {
    }

    /**
     * Each getter returns its final field, so repeated calls give the identical key, with no
     * lookup and no null result once construction has finished.
     */
    public PropertyKey colors() {
        return colors;
    }

    public PropertyKey fonts() {
        return fonts;
    }

    public PropertyKey frame() {
        return frame;
    }

    public PropertyKey shadow() {
        return shadow;
    }

    public PropertyKey gradient() {
        return gradient;
    }

    public PropertyKey iconSet() {
        return iconSet;
    }

    public PropertyKey label() {
        return label;
    }

    public PropertyKey padding() {
        return padding;
    }

    public PropertyKey border() {
        return border;
    }

    public PropertyKey textStyle() {
        return textStyle;
    }

    public PropertyKey sizing() {
        return sizing;
    }

    public PropertyKey cornerShape() {
        return cornerShape;
    }

    public PropertyKey spacing() {
        return spacing;
    }

    public PropertyKey fill() {
        return fill;
    }

    public PropertyKey glow() {
        return glow;
    }

    public PropertyKey overlay() {
        return overlay;
    }

    public PropertyKey transition() {
        return transition;
    }

    public PropertyKey animation() {
        return animation;
    }

    public PropertyKey layout() {
        return layout;
    }

    /**
     * Last of the twenty getters; like the rest it only returns its field and never allocates.
     */
    public PropertyKey visibility() {
        return visibility;
    }
}
