/*
 * Supplies three keys for theme values: two strongly held ports and a factor built with the
 * one-argument PropertyKey constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractThemeValue's properties: its ports are held strongly, the factor is a plain
 * value.
 */
public class ThemeContext implements Context3, Binding3 {
    public static final ThemeContext INSTANCE = new ThemeContext();

    /**
     * The names primary_value and secondary_value also appear in ThemeElementContext and
     * ThemeEnvironment, but each class creates its own key objects.
     */
    private final PropertyKey primary = new PropertyKey("primary_value", ReferenceStrength.STRONG);
    private final PropertyKey secondary = new PropertyKey("secondary_value", ReferenceStrength.STRONG);
    private final PropertyKey factor = new PropertyKey("factor");

    protected ThemeContext() {
    }

    public PropertyKey primaryProperty() {
        return primary;
    }

    public PropertyKey secondaryProperty() {
        return secondary;
    }

    public PropertyKey factorProperty() {
        return factor;
    }
}
