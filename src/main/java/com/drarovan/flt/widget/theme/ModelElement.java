package com.drarovan.flt.widget.theme;

import unnamed.AbstractNode;

/**
 * Base of the theme's model elements: nodes that contain the values they hold strongly.
 */
public abstract class ModelElement extends AbstractNode {
}
