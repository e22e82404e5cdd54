package com.drarovan.ramona.core;

/**
 * Copies model objects with what they own, as the DescriptorFactory does.
 */
public class DeepCopier extends DescriptorFactory {
}
