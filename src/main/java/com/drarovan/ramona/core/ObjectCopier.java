package com.drarovan.ramona.core;

/**
 * Copies model objects as the DescriptorFactory does.
 */
public class ObjectCopier extends DescriptorFactory {
}
