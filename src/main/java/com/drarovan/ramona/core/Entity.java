package com.drarovan.ramona.core;

/**
 * An entity of the model, as its copies stand for it.
 */
public interface Entity {
}
