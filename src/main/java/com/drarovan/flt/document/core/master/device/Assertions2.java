/*
 * A descriptor singleton holding the property keys of a destination parameter. Each key is created
 * once from its stored name and handed out unchanged by a getter. Unlike DeviceDomain's target,
 * the target key here uses the name-only constructor with no reference strength.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Descriptor;
import unnamed.OwnerDomain;
import unnamed.PropertyKey;
import unnamed.Scope;
import unnamed.Session;

/**
 * The device core of AbstractDestinationParameter: the keys of its properties. Its target is a
 * plain reference.
 */
public class Assertions2 extends Descriptor implements ParameterContext, Session, Scope, OwnerDomain {
    /**
     * This is the shared instance. The constructor is protected, so further instances can come
     * only from subclasses or from this package.
     */
    public static final Assertions2 INSTANCE = new Assertions2();

    private final PropertyKey nameParam = new PropertyKey("name");
    private final PropertyKey shortNameParam = new PropertyKey("short_name");
    private final PropertyKey targetParam = new PropertyKey("target");
    private final PropertyKey levelParam = new PropertyKey("level");
    private final PropertyKey enabledParam = new PropertyKey("enabled");

    protected Assertions2() {
    }

    public PropertyKey getNameParam() {
        return nameParam;
    }

    public PropertyKey getShortNameParam() {
        return shortNameParam;
    }

    public PropertyKey getTargetParam() {
        return targetParam;
    }

    public PropertyKey getLevelParam() {
        return levelParam;
    }

    public PropertyKey getEnabledParam() {
        return enabledParam;
    }
}
