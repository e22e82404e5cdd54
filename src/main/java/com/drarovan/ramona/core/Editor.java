package com.drarovan.ramona.core;

/**
 * A view of a model object that edits it.
 */
public interface Editor {
}
