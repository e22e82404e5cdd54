package com.drarovan.ramona.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Marks the objects whose guarded change is under way on this thread: a guarded change step runs
 * only between enter and exit.
 */
public final class ChangeGuard {
    private static final ThreadLocal<Set<Object>> ENTERED =
            ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

    private ChangeGuard() {
    }

    public static void enter(final Object object) {
        ENTERED.get().add(object);
    }

    public static void exit(final Object object) {
        ENTERED.get().remove(object);
    }

    /** @throws IllegalStateException when the object's guarded change is not under way */
    public static void check(final Object object) {
        if (!ENTERED.get().contains(object)) {
            throw new IllegalStateException("change outside its guard: " + object);
        }
    }
}
