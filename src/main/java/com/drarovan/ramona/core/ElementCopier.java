package com.drarovan.ramona.core;

/**
 * Copies model elements as the DescriptorFactory does.
 */
public class ElementCopier extends DescriptorFactory {
}
