package com.drarovan.ramona.core;

/**
 * An object of the model that can be an element of another object's list property.
 */
public interface ModelNode extends ModelObject {
}
