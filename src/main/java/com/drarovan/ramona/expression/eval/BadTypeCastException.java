package com.drarovan.ramona.expression.eval;

/**
 * Evaluating an expression cast a value to a type that it does not have.
 */
public class BadTypeCastException extends Exception {
}
