/*
 * Counts the open scopes for each object, separately on each thread and by identity: begin adds
 * one, end takes one away, and verify throws IllegalStateException when the object has no open
 * scope.
 */
package com.drarovan.ramona.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Scopes that changes of an object are made in: begin opens one, end closes it, and verify fails
 * when none is open. Scopes nest.
 */
public final class ChangeScope {
    private static final ThreadLocal<Map<Object, Integer>> OPEN = ThreadLocal.withInitial(IdentityHashMap::new);

    private ChangeScope() {
    }

    public static void begin(final Object object) {
        OPEN.get().merge(object, 1, Integer::sum);
    }

    public static void end(final Object object) {
        final Map<Object, Integer> open = OPEN.get();
        // An end without a begin stores -1 and removes it at once, leaving no entry. Example:
        // begin, begin, end leaves a count of 1, still open.
        if (open.merge(object, -1, Integer::sum) <= 0)
            open.remove(object);
    }

    public static boolean isOpen(final Object object) {
        return OPEN.get().containsKey(object);
    }

    public static void verify(final Object object) {
        if (!isOpen(object))
            throw new IllegalStateException("No change scope is open for " + object);
    }
}
