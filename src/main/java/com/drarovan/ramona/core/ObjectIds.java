/*
 * Utility with no instances; assignNewId replaces whatever UUID the object had with a fresh random
 * one through setUuid.
 */
package com.drarovan.ramona.core;

import java.util.UUID;

/**
 * Gives objects of the model their identities.
 */
public final class ObjectIds {
    private ObjectIds() {
    }

    /** Gives the object a new UUID, as a copy that stands on its own needs. */
    public static void assignNewId(final Identified object) {
        object.setUuid(UUID.randomUUID());
    }
}
