package com.drarovan.ramona.core;

/**
 * Makes the core copies of model objects, as the DescriptorFactory does.
 */
public class BaseObjectFactory extends DescriptorFactory {
}
