package com.drarovan.ramona.core;

/**
 * A model object in its core form: the copy that stands for it as a node.
 */
public interface CoreNode {
}
