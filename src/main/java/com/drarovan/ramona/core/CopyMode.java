/*
 * Has a single constant, COPY, so it names one copying mode.
 */
package com.drarovan.ramona.core;

/**
 * How an object is copied.
 */
public enum CopyMode {
    COPY
}
