package com.drarovan.ramona.core;

/**
 * Creates views of model objects: copies, as the DescriptorFactory makes them.
 */
public class ViewCreator extends DescriptorFactory {
}
