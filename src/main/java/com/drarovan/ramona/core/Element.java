package com.drarovan.ramona.core;

/**
 * A model object as an element of the document.
 */
public interface Element {
}
