/*
 * Subclasses fill the protected slot list, and getSlots returns that same mutable list. getSlotAt
 * indexes whatever getSlots returns, so an override of getSlots redirects both methods.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import unnamed.Connection;

/**
 * Base of the devices that hold slots: a list that the concrete device fills.
 */
public abstract class DeviceBase extends Connection {
    protected final List slots = new ArrayList();

    public List getSlots() {
        return slots;
    }

    /** @return what slot i holds */
    public Object getSlotAt(final int i) {
        return getSlots().get(i);
    }
}
