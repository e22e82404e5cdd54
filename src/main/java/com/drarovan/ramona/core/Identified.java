/*
 * setUuid is the only member; ObjectIds.assignNewId calls it with a random UUID.
 */
package com.drarovan.ramona.core;

import java.util.UUID;

/**
 * An object of the model known by its UUID.
 */
public interface Identified {
    void setUuid(UUID uuid);
}
