/*
 * Supplies five keys for theme elements: four strongly held references and a level key built
 * without a strength argument, each returned unchanged by its property getter.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractThemeElement's properties: its references are held strongly, the level is a
 * plain value.
 */
public class ThemeElementContext implements Context3, Binding3 {
    /**
     * Shared instance made at class load; other instances get their own key objects.
     */
    public static final ThemeElementContext INSTANCE = new ThemeElementContext();

    private final PropertyKey primary = new PropertyKey("primary_value", ReferenceStrength.STRONG);
    private final PropertyKey secondary = new PropertyKey("secondary_value", ReferenceStrength.STRONG);
    private final PropertyKey aux = new PropertyKey("aux_value", ReferenceStrength.STRONG);
    /**
     * level is the only key here made with the one-argument constructor; mapped_value after it is
     * strong like the first three.
     */
    private final PropertyKey level = new PropertyKey("level");
    private final PropertyKey mapped = new PropertyKey("mapped_value", ReferenceStrength.STRONG);

    protected ThemeElementContext() {
    }

    public PropertyKey primaryProperty() {
        return primary;
    }

    public PropertyKey secondaryProperty() {
        return secondary;
    }

    public PropertyKey auxProperty() {
        return aux;
    }

    public PropertyKey levelProperty() {
        return level;
    }

    public PropertyKey mappedProperty() {
        return mapped;
    }
}
