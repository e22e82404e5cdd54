/*
 * Holds the object and the key of a property and returns them unchanged; the subclasses shown here
 * differ only in type and add no state.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed property: the object that holds it and the key it has in the object's
 * descriptor. It serves as the reference to a binding's clip and target too.
 */
public class ChangeEvent implements FieldReference, ObjectReference, ChangeRef, ClipHandle {
    private final Object source;
    private final Object key;

    public ChangeEvent(final Object source, final Object key) {
        this.source = source;
        this.key = key;
    }

    public Object getSource() {
        return source;
    }

    public Object getKey() {
        return key;
    }
}
