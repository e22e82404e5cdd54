package com.drarovan.ramona.core;

/**
 * An entity of the model: an object that the change machinery sees and that has a type.
 */
public interface RamonaEntity extends RamonaObject {
}
