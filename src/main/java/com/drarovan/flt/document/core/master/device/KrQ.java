/*
 * Keeps a single ModuleElement in a public static final field, made once.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleElement;

/** Generated receiver of the float_core register list. */
public final class KrQ {
    public static final ModuleElement DAF = new ModuleElement();
}
