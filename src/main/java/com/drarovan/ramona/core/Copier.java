package com.drarovan.ramona.core;

/**
 * Copies model objects deeply, as the DeepCopier does.
 */
public class Copier extends DeepCopier {
}
