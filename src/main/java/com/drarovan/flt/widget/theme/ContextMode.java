/*
 * Defines one shared set of seven property keys, all built with strong reference strength, that
 * callers fetch through getters instead of creating their own. Every getter returns the same final
 * field on each call, so a key taken from INSTANCE stays identical for the life of that instance.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.Holder;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractThemeBinding's seven references, each held strongly. As a Holder it holds no
 * value.
 */
public class ContextMode extends Holder implements Context3, Binding3 {
    /**
     * Created at class load; the constructor is protected, so only subclasses or package code can
     * make another instance, and each such instance builds seven new key objects.
     */
    public static final ContextMode INSTANCE = new ContextMode();

    private final PropertyKey primary = new PropertyKey("primary", ReferenceStrength.STRONG);
    private final PropertyKey startNode = new PropertyKey("start_node", ReferenceStrength.STRONG);
    private final PropertyKey endNode = new PropertyKey("end_node", ReferenceStrength.STRONG);
    private final PropertyKey firstSignal = new PropertyKey("first_signal", ReferenceStrength.STRONG);
    private final PropertyKey secondSignal = new PropertyKey("second_signal", ReferenceStrength.STRONG);
    private final PropertyKey thirdSignal = new PropertyKey("third_signal", ReferenceStrength.STRONG);
    private final PropertyKey fourthSignal = new PropertyKey("fourth_signal", ReferenceStrength.STRONG);

    protected ContextMode() {
        // Passes null as the Holder argument; the key fields below are initialized only after this
        // super call returns.
        super(null);
    }

    public PropertyKey getPrimaryFeature() {
        return primary;
    }

    public PropertyKey getStartNodeFeature() {
        return startNode;
    }

    public PropertyKey getEndNodeFeature() {
        return endNode;
    }

    public PropertyKey getFirstSignalFeature() {
        return firstSignal;
    }

    public PropertyKey getSecondSignalFeature() {
        return secondSignal;
    }

    public PropertyKey getThirdSignalFeature() {
        return thirdSignal;
    }

    public PropertyKey getFourthSignalFeature() {
        return fourthSignal;
    }
}
