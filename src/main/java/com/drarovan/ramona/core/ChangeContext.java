package com.drarovan.ramona.core;

/**
 * Base of the model's observable objects.
 */
public abstract class ChangeContext {
}
