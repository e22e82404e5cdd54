package com.drarovan.ramona.core;

/**
 * A model of a collection.
 */
public interface CollectionModel {
}
