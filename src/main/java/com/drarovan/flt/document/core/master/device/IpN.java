/*
 * Exposes one shared ModuleElement, created at class initialisation and never reassigned.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleElement;

/** Generated receiver of the float_core register list. */
public final class IpN {
    public static final ModuleElement PaH = new ModuleElement();
}
