package com.drarovan.ramona.core;

/**
 * A view of a model object that hosts references.
 */
public interface Host {
}
