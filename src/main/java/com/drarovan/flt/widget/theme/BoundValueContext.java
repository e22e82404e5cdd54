/*
 * Holds seven strongly referenced PropertyKey objects and exposes each through a get…Feature
 * accessor. The class extends Holder, passing null to its constructor. It also implements
 * ModelType, which has no import and so resolves to a type in this same package.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.Holder;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractBoundValue's six values and its binder, each held strongly. As a Holder it
 * holds no value.
 */
public class BoundValueContext extends Holder implements Context3, ModelType, Binding3 {
    public static final BoundValueContext INSTANCE = new BoundValueContext();

    /**
     * Six value keys, then binder, each created with ReferenceStrength.STRONG whenever an instance
     * is built.
     */
    private final PropertyKey primaryValue = new PropertyKey("primary_value", ReferenceStrength.STRONG);
    private final PropertyKey secondaryValue = new PropertyKey("secondary_value", ReferenceStrength.STRONG);
    private final PropertyKey tertiaryValue = new PropertyKey("tertiary_value", ReferenceStrength.STRONG);
    private final PropertyKey quaternaryValue = new PropertyKey("quaternary_value", ReferenceStrength.STRONG);
    private final PropertyKey paramPrimary = new PropertyKey("param_primary", ReferenceStrength.STRONG);
    private final PropertyKey paramSecondary = new PropertyKey("param_secondary", ReferenceStrength.STRONG);
    private final PropertyKey binder = new PropertyKey("binder", ReferenceStrength.STRONG);

    /**
     * Protected, so subclasses can make further instances, each with its own seven key objects.
     */
    protected BoundValueContext() {
        super(null);
    }

    public PropertyKey getPrimaryValueFeature() {
        return primaryValue;
    }

    public PropertyKey getSecondaryValueFeature() {
        return secondaryValue;
    }

    public PropertyKey getTertiaryValueFeature() {
        return tertiaryValue;
    }

    public PropertyKey getQuaternaryValueFeature() {
        return quaternaryValue;
    }

    public PropertyKey getParamPrimaryFeature() {
        return paramPrimary;
    }

    public PropertyKey getParamSecondaryFeature() {
        return paramSecondary;
    }

    public PropertyKey getBinderFeature() {
        return binder;
    }
}
