/*
 * Adds no behaviour: its constructor passes source and key straight to ChangeEvent.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed reference slot of a holder.
 */
public class ReferenceChangeSource extends ChangeEvent {
    public ReferenceChangeSource(final Object source, final Object key) {
        super(source, key);
    }
}
