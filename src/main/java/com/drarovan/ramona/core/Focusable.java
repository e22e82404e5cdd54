package com.drarovan.ramona.core;

/**
 * Something that can take the focus.
 */
public interface Focusable {
}
