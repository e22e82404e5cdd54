package com.drarovan.ramona.core;

/**
 * The input that caused a change.
 */
public interface ChangeInput {
}
