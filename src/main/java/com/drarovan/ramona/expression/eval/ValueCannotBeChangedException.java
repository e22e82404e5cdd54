package com.drarovan.ramona.expression.eval;

/**
 * Evaluating an expression tried to change a value that cannot be changed.
 */
public class ValueCannotBeChangedException extends Exception {
}
