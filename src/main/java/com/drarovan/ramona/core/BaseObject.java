package com.drarovan.ramona.core;

import unnamed.BaseNode;

/**
 * Base of the model's objects that a type describes by parameter ids.
 */
public abstract class BaseObject extends BaseNode {
}
