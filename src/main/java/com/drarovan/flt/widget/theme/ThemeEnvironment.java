/*
 * Supplies the two strongly held keys primary_value and secondary_value through primaryProperty
 * and secondaryProperty, from the shared INSTANCE.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractThemeReference's properties: both references are held strongly.
 */
public class ThemeEnvironment implements Context3, Binding3 {
    /**
     * Other instances, possible through the protected constructor, carry key objects distinct from
     * this one's.
     */
    public static final ThemeEnvironment INSTANCE = new ThemeEnvironment();

    private final PropertyKey primary = new PropertyKey("primary_value", ReferenceStrength.STRONG);
    private final PropertyKey secondary = new PropertyKey("secondary_value", ReferenceStrength.STRONG);

    protected ThemeEnvironment() {
    }

    public PropertyKey primaryProperty() {
        return primary;
    }

    public PropertyKey secondaryProperty() {
        return secondary;
    }
}
