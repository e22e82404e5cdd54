package com.drarovan.ramona.core;

/**
 * An item of a model that an editor lists and selects.
 */
public interface ModelItem extends ModelObject {
}
