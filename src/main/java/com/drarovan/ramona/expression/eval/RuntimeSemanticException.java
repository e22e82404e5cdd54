package com.drarovan.ramona.expression.eval;

/**
 * Evaluating an expression met an operation that has no meaning for its operands.
 */
public class RuntimeSemanticException extends Exception {
}
