package com.drarovan.ramona.core;

/**
 * A snapshot of a model object: a copy that stands for it.
 */
public interface Snapshot {
}
