package com.drarovan.ramona.core;

/**
 * Processes the changes of a document; objects are told after it has run.
 */
public interface ChangeProcessor {
}
