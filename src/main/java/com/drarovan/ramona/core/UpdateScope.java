/*
 * Each method passes its object straight to ChangeScope, so on one object the update scope and
 * EditScope's object scope are the very same scope.
 */
package com.drarovan.ramona.core;

/**
 * The change scope of an object under the names of an update: an update step runs only between
 * begin and end.
 */
public final class UpdateScope {
    private UpdateScope() {
    }

    public static void begin(final Object object) {
        ChangeScope.begin(object);
    }

    public static void end(final Object object) {
        ChangeScope.end(object);
    }

    public static void check(final Object object) {
        ChangeScope.verify(object);
    }
}
