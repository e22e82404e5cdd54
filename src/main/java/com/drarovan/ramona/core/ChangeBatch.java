/*
 * Forwards begin and end to ChangeScope, so each begin needs one matching end on the same thread
 * to close the object's scope.
 */
package com.drarovan.ramona.core;

/**
 * The change scope of an object under the names of a batch: the changes between begin and end form
 * one batch, during which the object is updating.
 */
public final class ChangeBatch {
    private ChangeBatch() {
    }

    public static void begin(final Object object) {
        ChangeScope.begin(object);
    }

    public static void end(final Object object) {
        ChangeScope.end(object);
    }
}
