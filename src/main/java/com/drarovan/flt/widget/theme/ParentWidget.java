package com.drarovan.flt.widget.theme;

import unnamed.Widget;

/**
 * A widget that holds theme widgets.
 */
public abstract class ParentWidget extends Widget {
}
