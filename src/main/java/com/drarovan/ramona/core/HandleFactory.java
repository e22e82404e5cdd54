package com.drarovan.ramona.core;

/**
 * Makes handles of model objects: copies, as the DescriptorFactory makes them.
 */
public class HandleFactory extends DescriptorFactory {
}
