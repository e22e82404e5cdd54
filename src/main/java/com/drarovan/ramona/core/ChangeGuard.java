/*
 * Forwards to ChangeScope, so enter and exit share counts with ChangeBatch; check throws
 * IllegalStateException when this thread has no scope open for the object.
 */
package com.drarovan.ramona.core;

/**
 * The change scope of an object under the names of a guard: a guarded change step runs only
 * between enter and exit.
 */
public final class ChangeGuard {
    private ChangeGuard() {
    }

    public static void enter(final Object object) {
        ChangeScope.begin(object);
    }

    public static void exit(final Object object) {
        ChangeScope.end(object);
    }

    public static void check(final Object object) {
        ChangeScope.verify(object);
    }
}
