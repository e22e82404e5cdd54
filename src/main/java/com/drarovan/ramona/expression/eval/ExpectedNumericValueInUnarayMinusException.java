package com.drarovan.ramona.expression.eval;

/**
 * Evaluating a unary minus met an operand that is not a number.
 */
public class ExpectedNumericValueInUnarayMinusException extends Exception {
}
