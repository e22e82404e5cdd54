package com.drarovan.ramona.core;

/**
 * A node that is the source of a parameter.
 */
public interface SourceNode {
}
