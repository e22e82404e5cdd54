package com.drarovan.ramona.core;

/**
 * A node of the model's tree.
 */
public interface TreeNode {
}
