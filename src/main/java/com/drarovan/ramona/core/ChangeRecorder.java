/*
 * A single method that receives key, object and value from ChangeContext.recordChange.
 */
package com.drarovan.ramona.core;

/**
 * Takes the changes that model objects make to their properties, before the new value is written.
 */
public interface ChangeRecorder {
    void recordChange(Object key, Object object, Object value);
}
