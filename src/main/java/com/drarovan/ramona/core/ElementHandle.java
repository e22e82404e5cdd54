package com.drarovan.ramona.core;

/**
 * A handle on a model element: a copy that stands for it.
 */
public interface ElementHandle {
}
