/*
 * Keeps a static identity set: register adds an object once, unregister removes it, and lookup
 * returns the same instance only while it is registered. Objects that are equal but distinct
 * remain separate entries.
 */
package com.drarovan.ramona.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The core objects that are registered, and so still live.
 */
public final class CoreRegistry {
    private static final Set<CoreObject> REGISTERED = Collections.newSetFromMap(new IdentityHashMap<>());

    private CoreRegistry() {
    }

    public static void register(final CoreObject object) {
        REGISTERED.add(object);
    }

    public static void unregister(final CoreObject object) {
        REGISTERED.remove(object);
    }

    /** @return the object while it is registered, otherwise null */
    public static CoreObject lookup(final CoreObject object) {
        return REGISTERED.contains(object) ? object : null;
    }
}
