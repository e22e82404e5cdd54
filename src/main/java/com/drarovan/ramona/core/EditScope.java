/*
 * Thin layer over ChangeScope: begin, end and checkActive pass their object straight through,
 * while enter, leave and isEntered use EditScope.class itself as the scope key, so all their
 * callers share that one key.
 */
package com.drarovan.ramona.core;

/**
 * The change scope of an object under the names of an edit: an edit's change step runs only
 * between begin and end.
 */
public final class EditScope {
    private EditScope() {
    }

    public static void begin(final Object object) {
        ChangeScope.begin(object);
    }

    public static void end(final Object object) {
        ChangeScope.end(object);
    }

    public static void checkActive(final Object object) {
        ChangeScope.verify(object);
    }

    /** Enters the edit scope of the calling thread, not bound to one object. */
    public static void enter() {
        // The key is the class object, so begin(EditScope.class) would open this very same scope.
        ChangeScope.begin(EditScope.class);
    }

    public static void leave() {
        ChangeScope.end(EditScope.class);
    }

    public static boolean isEntered() {
        return ChangeScope.isOpen(EditScope.class);
    }
}
