package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

import unnamed.ModelNode;

/**
 * A copy of an AbstractBindingWidget.
 */
public abstract class BindingWidget extends AbstractBindingWidget implements Copy, ModelNode {
}
