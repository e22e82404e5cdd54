package com.drarovan.ramona.core;

/**
 * An object of the model as the change machinery sees it.
 */
public interface RamonaObject {
}
