package com.drarovan.ramona.core;

/**
 * A copy of a model object, as its base sees it.
 */
public interface BaseCopy {
}
