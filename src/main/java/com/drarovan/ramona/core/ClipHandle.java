package com.drarovan.ramona.core;

/**
 * A reference to the property that holds a binding's clip.
 */
public interface ClipHandle {
}
