package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Editor;
import com.drarovan.ramona.core.Host;

import unnamed.DataView;

/**
 * A view of a ReferenceSlotHolder: a copy of it, made by the ViewCreator.
 */
public abstract class ReferenceView extends ReferenceSlotHolder implements Editor, DataView, Host {
}
